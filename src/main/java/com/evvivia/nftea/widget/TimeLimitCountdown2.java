/*
 * Shows a daily countdown to a time-of-day window given as two HH:mm:ss strings, or a start view
 * while the current time is inside that window. setCountdownInfo stores the bounds and subscribes
 * a one-second RxJava interval. Each tick arrives on the main thread and calls countdownRefresh,
 * which picks a case and fills the hour, minute and second views through getCountdownInfo. One
 * subscription is held in mDisposable; it is replaced on each call with two non-empty bounds and
 * disposed on detach.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.nftea.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * @Description 倒计时组件
 */
public class TimeLimitCountdown2 extends LinearLayout {

    @BindView(R.id.tv_count_down_hours)
    TextView tvCountDownHours;
    @BindView(R.id.tv_count_down_minute)
    TextView tvCountDownMinute;
    @BindView(R.id.tv_count_down_second)
    TextView tvCountDownSecond;
    @BindView(R.id.ll_countdown_view)
    LinearLayout llCountdownView;
    @BindView(R.id.tv_start_view)
    TextView tvStartView;

    /**
     * Current tick subscription; null until the first call with two non-empty bounds, and disposed
     * both before a replacement is made and on detach.
     */
    private DisposableObserver<Long> mDisposable;

    /**
     * Bounds in HH:mm:ss, parsed again on every tick; a value that fails to parse prints a
     * ParseException each second and leaves the views unchanged.
     */
    private String startTime, endTime;
    private Context mContext;

    public TimeLimitCountdown2(Context context) {
        super(context);
        init(context);
    }

    public TimeLimitCountdown2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeLimitCountdown2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TimeLimitCountdown2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as root attaches the layout's children here, and ButterKnife then
        // fills the @BindView fields from them by id.
        View rView = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_time_limit_countdown2, this);
        ButterKnife.bind(this, rView);
    }

    public void setCountdownInfo(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        // An empty or null bound stops here after the fields are already updated, without
        // disposing or replacing the current subscription.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return;

        if (mDisposable != null)
            mDisposable.dispose();
        mDisposable = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long value) {
                countdownRefresh();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // A zero initial delay runs the first refresh at once; ticks are made on the io scheduler
        // but delivered on the main thread so the views can be touched.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDisposable);

    }

    private void countdownRefresh() {
        // 刷新ui
        SimpleDateFormat dfs = new SimpleDateFormat("HH:mm:ss");
        try {
            // Formatting and reparsing drops the date, so now lands on the same base day as the
            // parsed bounds and all three compare by time of day alone.
            Date curDate = dfs.parse(dfs.format(new Date()));
            Date startDate = dfs.parse(this.startTime);
            Date endDate = dfs.parse(this.endTime);
            Date endTotal = dfs.parse("23:59:59");
            Date startTotal = dfs.parse("00:00:01");

            // If no branch below matches, the three entries stay null when written to the views.
            String[] info = new String[3];
            if (startDate.before(curDate) && curDate.before(endDate)) {
                llCountdownView.setVisibility(GONE);
                tvStartView.setVisibility(View.VISIBLE);
            } else if (startDate.before(curDate) && endDate.before(curDate)) {
                // 计算明天开始还有多少时间
                llCountdownView.setVisibility(VISIBLE);
                tvStartView.setVisibility(GONE);
                // Time to midnight plus the start time of day. Example: now 22:00:00, start
                // 08:00:00 gives 7199000 + 2000 + 28799000 = 36000000 ms, shown as 10:00:00.
                info = getCountdownInfo(
                        endTotal.getTime() - curDate.getTime() + 2000 + (startDate.getTime() - startTotal.getTime()));
            } else if (curDate.before(startDate)) {
                // 距离开始还有多少时间
                llCountdownView.setVisibility(VISIBLE);
                tvStartView.setVisibility(GONE);
                // Example: start 08:00:00 and now 07:59:30 give 30001 ms, shown as 00:00:30.
                info = getCountdownInfo(startDate.getTime() - curDate.getTime() + 1);
            }
            tvCountDownHours.setText(info[0]);
            tvCountDownMinute.setText(info[1]);
            tvCountDownSecond.setText(info[2]);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return [0] hour 时, [1] date 分, [2] second 秒
     * @Description 获取时, 分, 秒
     */
    private String[] getCountdownInfo(long timestamp) {
        // Example: 3725400 ms gives hour 1, minutes 125400 / 60000 = 2 and seconds round(5.4) = 5,
        // returned as 01, 02, 05.
        String[] countdowonInfo = new String[3];
        // Drops whole days, so only the remainder under 24 hours is split up.
        timestamp = timestamp - (timestamp / 86400000) * 86400000;

        long hour = timestamp / 3600000;
        long date = (timestamp - hour * 3600000) / 60000;
        // Seconds come from the remainder within the minute, rounded to the nearest whole second
        // rather than truncated.
        long second = Math.round((timestamp % 60000) / 1000f);
        countdowonInfo[0] = hour + "";
        // Values under 10 get a leading zero so each part shows two digits.
        countdowonInfo[0] = hour < 10 ? "0" + hour : countdowonInfo[0];
        countdowonInfo[1] = date + "";
        countdowonInfo[1] = date < 10 ? ("0" + date) : countdowonInfo[1];
        countdowonInfo[2] = second + "";
        countdowonInfo[2] = second < 10 ? ("0" + second) : countdowonInfo[2];
        return countdowonInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks so no refresh touches the views after detach; counting resumes only with
        // a new setCountdownInfo call.
        if (mDisposable != null)
            mDisposable.dispose();
    }

}

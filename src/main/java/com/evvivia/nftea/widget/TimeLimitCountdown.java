/*
 * Countdown for a daily time window, shown as separate hour, minute and second labels.
 * setCountdownInfo stores start and end times as "HH:mm:ss" strings and starts a one-second RxJava
 * ticker. On each tick, countdownRefresh places the current time of day against the window,
 * showing the time left while inside it and the start time otherwise. An end earlier than the
 * start is treated as a window that crosses midnight. Each call replaces the ticker, and the
 * ticker is disposed when the view is detached.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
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

public class TimeLimitCountdown extends LinearLayout {

    @BindView(R.id.tv_count_down_hours)
    TextView tvCountDownHours;

    @BindView(R.id.tv_count_down_minute)
    TextView tvCountDownMinute;

    @BindView(R.id.tv_count_down_second)
    TextView tvCountDownSecond;

    private DisposableObserver<Long> mDisposable;

    private Context mContext;

    /**
     * Start and end of the window as "HH:mm:ss" strings; they are parsed again on every tick.
     */
    private String startTime;

    private String endTime;

    public TimeLimitCountdown(Context context) {
        super(context);
        init(context);
    }

    public TimeLimitCountdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeLimitCountdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TimeLimitCountdown(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's children go straight into this LinearLayout and the
        // returned view is this view, which ButterKnife then searches.
        View view = inflater.inflate(R.layout.layout_time_limit_countdown, this, true);
        ButterKnife.bind(this, view);
    }

    public void setCountdownInfo(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        // Both strings are stored before this check, so when it fails, an earlier ticker keeps
        // running and its next refresh reads the new values.
        if (startTime != null && endTime != null && startTime.length() > 0 && endTime.length() > 0) {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            // onNext runs on the main thread because of observeOn, so countdownRefresh can set the
            // label text directly.
            mDisposable = new DisposableObserver<Long>() {
                @Override
                public void onNext(Long aLong) {
                    countdownRefresh();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            };
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mDisposable);
        }
    }

    private void countdownRefresh() {
        // Formatting now and parsing it back through "HH:mm:ss" puts all four times on the same
        // base date, so before() compares times of day only.
        SimpleDateFormat sdfCurrent = new SimpleDateFormat("HH:mm:ss");
        try {
            Date currentTime = sdfCurrent.parse(sdfCurrent.format(new Date()));
            Date firstTime = sdfCurrent.parse(startTime);
            Date endTime = sdfCurrent.parse(this.endTime);
            Date endOfDay = sdfCurrent.parse("23:59:59");
            Date zeroOfDay = sdfCurrent.parse("00:00:01");
            String[] countDown;
            // Window crossing midnight, with now after start or before end: the time left until
            // the end, adding a whole day when now is still before midnight.
            // E.g. start 22:00:00, end 02:00:00, now 23:00:00 gives 03:00:00.
            if (endTime.before(firstTime) && (firstTime.before(currentTime) || currentTime.before(endTime))) {
                countDown = getCountdownInfo(endTime.getTime() - currentTime.getTime() + (firstTime.before(currentTime) ? 24 * 60 * 60 * 1000L : 0L));
            } else if (!endTime.before(firstTime) && firstTime.before(currentTime) && currentTime.before(endTime)) {
                countDown = getCountdownInfo(endTime.getTime() - currentTime.getTime());
            } else {
                countDown = new String[3];
                countDown[0] = startTime.substring(0, 2);
                countDown[1] = startTime.substring(3, 5);
                countDown[2] = startTime.substring(6, 8);
            }

            tvCountDownHours.setText(countDown[0]);
            tvCountDownMinute.setText(countDown[1]);
            tvCountDownSecond.setText(countDown[2]);
        } catch (ParseException e) {
            // A string that does not parse only logs a stack trace; the labels keep their old
            // values and the ticker goes on.
            e.printStackTrace();
        }
    }

    //return 时，分，秒
    private String[] getCountdownInfo(long ms) {
        // Splits milliseconds into whole days (dropped), hours, minutes and rounded seconds, and
        // pads each to two digits. For example, 90061000 ms is 1 day, 1 h, 1 min and 1 s, which
        // gives "01", "01", "01".
        long day = ms / (24 * 60 * 60 * 1000);
        long hour = (ms - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long min = ((ms - day * (24 * 60 * 60 * 1000)) - hour * (60 * 60 * 1000)) / (60 * 1000);
        // Seconds come from the remainder within the current minute and are rounded to the nearest
        // second, so a 1500 ms remainder shows as 2.
        long s = Math.round(((ms % (60 * 1000)) / 1000.0f));
        String[] countdownInfo = new String[3];
        countdownInfo[0] = "" + hour;
        // Padding adds one zero only below 10: 5 becomes "05" and 12 stays "12".
        if (hour < 10) {
            countdownInfo[0] = "0" + hour;
        }
        countdownInfo[1] = "" + min;
        if (min < 10) {
            countdownInfo[1] = "0" + min;
        }
        countdownInfo[2] = "" + s;
        if (s < 10) {
            countdownInfo[2] = "0" + s;
        }

        return countdownInfo;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops the ticks from setting label text after the view leaves the
        // window.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}

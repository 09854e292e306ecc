/*
 * A header view for a goods detail screen. It inflates its layout into itself, then shows a price
 * row and at most one extra section, chosen from a GoodsDetailResponse by its type and status
 * code. For type 2 with status code 2, and for type 3, a valid end time starts a ticker that fires
 * once a second on the main thread. Each tick re-reads the stored response, redraws the remaining
 * time and stops the ticker once the end time is reached. The single ticker lives in mDisposable:
 * it is disposed before any restart and when the view leaves the window.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.util.BaseUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GoodsDetailsTopView extends LinearLayout {

    @BindView(R.id.spikePrice)
    TextView spikePrice;
    @BindView(R.id.spikeOriginalPrice)
    TextView spikeOriginalPrice;
    @BindView(R.id.spikeQuantity)
    TextView spikeQuantity;
    @BindView(R.id.spikeQuantityScale)
    ProgressBar spikeQuantityScale;
    @BindView(R.id.spikeLastCountdown)
    TextView spikeLastCountdown;
    @BindView(R.id.spikeMore)
    ImageView spikeMore;
    @BindView(R.id.spikeRootView)
    LinearLayout spikeRootView;
    @BindView(R.id.timeLimitPrice)
    TextView timeLimitPrice;
    @BindView(R.id.timeLimitTime)
    TextView timeLimitTime;
    @BindView(R.id.timeLimitRootView)
    LinearLayout timeLimitRootView;
    @BindView(R.id.fightPrice)
    TextView fightPrice;
    @BindView(R.id.fightIndividualPrice)
    TextView fightIndividualPrice;
    @BindView(R.id.fightJoinPeoples)
    TextView fightJoinPeoples;
    @BindView(R.id.fightCountdown)
    TextView fightCountdown;
    @BindView(R.id.fightMore)
    ImageView fightMore;
    @BindView(R.id.fightRootView)
    LinearLayout fightRootView;
    @BindView(R.id.normalRootView)
    LinearLayout normalRootView;
    @BindView(R.id.specialPrice)
    TextView specialPrice;
    @BindView(R.id.originalPrice)
    TextView originalPrice;

    private Context mContext;
    /**
     * The one running countdown subscription, or null before any countdown starts. It is replaced
     * on each start and disposed at the end time or on detach.
     */
    private DisposableObserver<Long> mDisposable;
    /**
     * The last non-null response passed to setGoodsDetails. countdownRefresh reads it on every
     * tick, so it is assigned before any ticker starts.
     */
    private GoodsDetailResponse goodsDetails;

    public GoodsDetailsTopView(Context context) {
        super(context);
        init(context);
    }

    public GoodsDetailsTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsDetailsTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GoodsDetailsTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.layout_goods_details_top_view, this);
        ButterKnife.bind(this,root);
    }

    public void setGoodsDetails(GoodsDetailResponse goodsDetails){
        // A null response is ignored, which leaves the old content and any running countdown as
        // they were.
        if (goodsDetails!=null){
            this.goodsDetails = goodsDetails;
            // The price row is shown for every non-null response, whatever its type.
            normalRootView.setVisibility(View.VISIBLE);
            specialPrice.setText(""+goodsDetails.getActivityPrice());
            originalPrice.setText("¥"+goodsDetails.getSalePrice());
            // setFlags replaces the paint's flags rather than adding to them, so only
            // strike-through and anti-aliasing stay set.
            originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // Only types 2 and 3 show an extra section; any other type shows just the price row.
            switch (goodsDetails.getType()){
                case 2:
                    // Status code 2 picks the section with the progress bar and countdown. Any
                    // other status code for type 2 picks the start-time section instead.
                    if (goodsDetails.getActivityStatusCode()==2){
                        spikeRootView.setVisibility(View.VISIBLE);

                        spikePrice.setText(""+goodsDetails.getActivityPrice());
                        spikeOriginalPrice.setText(""+goodsDetails.getSalePrice());
                        //中横线
                        spikeOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

                        // The bar runs from zero to the activity amount and is filled by the
                        // amount sold. For example, 100 and 30 fill it 30%.
                        spikeQuantityScale.setMax(goodsDetails.getActivityAmount());
                        spikeQuantityScale.setProgress(goodsDetails.getSaleAmount());
                        // The remaining count is clamped at zero, so selling more than the
                        // activity amount (100 and 120 gives -20) shows 0.
                        int c =goodsDetails.getActivityAmount()-goodsDetails.getSaleAmount();
                        if(c<0){
                            c= 0;
                        }
                        spikeQuantity.setText(String.format("仅剩%s件", c));
                        // The countdown starts only when the end time is longer than 4 characters.
                        // Otherwise spikeLastCountdown keeps whatever text the layout gives it.
                        if (goodsDetails.getEndTime()!=null&&goodsDetails.getEndTime().length()>4){
                            StartSetCountdownInfo();
                        }

                    }else {
                        timeLimitRootView.setVisibility(View.VISIBLE);
                        timeLimitPrice.setText(""+goodsDetails.getActivityPrice());
                        // The start time is split on spaces, and the second piece must be exactly
                        // 8 characters. For "2000-01-01 10:30:00", substring(0, 5) gives "10:30".
                        // Any other shape leaves timeLimitTime unchanged.
                        String[] split = goodsDetails.getStartTime().split(" ");
                        if (split.length>1&&split[1].length()==8){
                            timeLimitTime.setText(String.format("今日%s开抢", split[1].substring(0, 5)));
                        }
                    }
                    break;

                case 3:
                    fightRootView.setVisibility(View.VISIBLE);
                    fightPrice.setText(""+goodsDetails.getActivityPrice());
                    fightIndividualPrice.setText("单买价¥"+goodsDetails.getSalePrice());
                    fightJoinPeoples.setText(String.format("已有%s人参与",goodsDetails.getOnteamBuyAmount()));
                    // Same end-time check as for type 2. fightCountdown becomes visible only when
                    // a countdown will actually run.
                    if (goodsDetails.getEndTime()!=null&&goodsDetails.getEndTime().length()>4){
                        fightCountdown.setVisibility(View.VISIBLE);
                        StartSetCountdownInfo();
                    }
                    break;
            }
        }
    }

    /**
     * Parses the stored end time with the pattern and compares it with
     * BaseUtils.getStandardTime(). Index 0 of the difference array is used as the day count, and
     * indices 1 to 3 as the three clock fields.
     */
    private void countdownRefresh() {
        long date = BaseUtils.getStringToDate(goodsDetails.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        if (BaseUtils.getStandardTime() < date) {
            String[] cutDownTime = BaseUtils.getTimeDifference(date, BaseUtils.getStandardTime());
            switch (goodsDetails.getType()){
                case 2:
                    // Type 2 shows only the three clock fields, leaving out index 0.
                    spikeLastCountdown.setText(String.format("%s:%s:%s", cutDownTime[1], cutDownTime[2], cutDownTime[3]));
                    break;
                case 3:
                    // The day part is added only when index 0 is not the string "0".
                    if (!cutDownTime[0].equals("0")){
                        fightCountdown.setText(String.format("还剩%s天%s:%s:%s", cutDownTime[0], cutDownTime[1], cutDownTime[2], cutDownTime[3]));
                    }else {
                        fightCountdown.setText(String.format("还剩%s:%s:%s", cutDownTime[1], cutDownTime[2], cutDownTime[3]));
                    }
                    break;
            }
        } else {
            // Once the end time is reached or passed, the ticker is disposed. No more ticks
            // arrive, and the last text drawn stays on screen.
            if (mDisposable!=null){
                mDisposable.dispose();
            }
        }
    }

    /**
     * Any earlier ticker is disposed first, so two subscriptions never write to the same countdown
     * text. interval(0, 1, SECONDS) ticks once straight away and then every second.
     * observeOn(mainThread) makes countdownRefresh touch the views on the UI thread. Errors and
     * completion are ignored.
     */
    private void StartSetCountdownInfo() {
        if (mDisposable!=null){
            mDisposable.dispose();
        }
        mDisposable = new DisposableObserver<Long>() {
            @Override
            public void onNext(@NonNull Long aLong) {
                countdownRefresh();
            }
            @Override
            public void onError(@NonNull Throwable e) {}
            @Override
            public void onComplete() {}
        };
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mDisposable);
    }


    @OnClick({R.id.spikeMore,R.id.fightMore,R.id.timeLimitRootView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spikeMore:
                break;
            case R.id.timeLimitRootView:
                break;
            case R.id.fightMore:
                break;

        }
    }


    /**
     * Stopping the ticker here keeps it from updating this view after it leaves the window.
     * Attaching again does not restart it; only another setGoodsDetails call does.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mDisposable!=null){
            mDisposable.dispose();
        }
    }
}

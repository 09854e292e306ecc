/*
 * Home panel for a time-limited activity: ButterKnife binds a name, a description, a
 * TimeLimitCountdown2 and two SpikeProductView slots, and setActivityInfo fills them. The first
 * two goods go into the two product slots. The countdown starts only when there is at least one
 * good and both start and end times are non-empty; otherwise it is hidden. A null activity leaves
 * everything unchanged.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.TimeLimitActivityResponse;

public class SpikeCountDownView extends FrameLayout {
    @BindView(R.id.activityName)
    TextView activityName;

    @BindView(R.id.activityDescription)
    TextView activityDescription;

    @BindView(R.id.timeLimitCountdown)
    TimeLimitCountdown2 timeLimitCountdown;

    @BindView(R.id.goods1)
    SpikeProductView goods1;

    @BindView(R.id.goods2)
    SpikeProductView goods2;

    private View rootView;

    public SpikeCountDownView(Context context) {
        this(context, null);
    }

    public SpikeCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpikeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_home_spike_view, null);
        addView(rootView);
        // Fills the @BindView fields from the inflated root through
        // SpikeCountDownView_ViewBinding; it has to run after inflation and before setActivityInfo
        // touches those fields.
        ButterKnife.bind(this, rootView);
    }

    public void setActivityInfo(TimeLimitActivityResponse.ActivityInfo activityInfo) {
        if (activityInfo != null) {
            activityName.setText(activityInfo.getName());
            // A null description keeps whatever text the view already shows.
            if (activityInfo.getDescription() != null) {
                activityDescription.setText(activityInfo.getDescription());
            }
            if (activityInfo.getGoods() != null && activityInfo.getGoods().size() > 0) {
                if (activityInfo.getGoods().size() > 0) {
                    // Elements are cast to GoodsResponse, so each good used must be one.
                    goods1.setGoodsInfo((GoodsResponse) activityInfo.getGoods().get(0));
                }
                // With a single good, goods2 keeps any content set by an earlier call.
                if (activityInfo.getGoods().size() > 1) {
                    goods2.setGoodsInfo((GoodsResponse) activityInfo.getGoods().get(1));
                }
            }

            // For example, two goods with both times set start the countdown; two goods with an
            // empty end time, or no goods at all, hide it.
            if (activityInfo.getGoods() != null && activityInfo.getGoods().size() > 0) {
                if (!TextUtils.isEmpty(activityInfo.getStartTime()) && !TextUtils.isEmpty(activityInfo.getEndTime())) {
                    timeLimitCountdown.setCountdownInfo(activityInfo.getStartTime(), activityInfo.getEndTime());
                } else {
                    timeLimitCountdown.setVisibility(View.GONE);
                }
            } else {
                timeLimitCountdown.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows the time slots of a timed sale as start times with status text, and highlights the one
 * selected slot. setCurrentSelect stores a position and redraws every row. convert compares each
 * row's position with it to pick highlighted or plain colors.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.TimedSpikeResponse;

import java.util.List;

public class PanicBuyingTimeAdapter extends GoAdapter<TimedSpikeResponse> {

    /**
     * Position of the highlighted slot; it starts at 0, so the first slot is highlighted before
     * any selection is made.
     */
    private int currentSelect = 0;

    public PanicBuyingTimeAdapter(Context context, List<TimedSpikeResponse> data, int layoutId) {
        super(context, data, layoutId);
    }

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @Override
    public void convert(GoViewHolder holder, TimedSpikeResponse item, int position) {
        ButterKnife.bind(this, holder.itemView);
        tvTime.setText(getTime(item.getStartTime()));
        tvStatus.setText(item.getStatusDesc());
        // Both branches set text colors and background, so a recycled row never keeps the
        // highlight from another position.
        if (currentSelect == position) {
            tvTime.setTextColor(Color.parseColor("#FF2E00"));
            tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.tv_select_bg));
        } else {
            tvTime.setTextColor(Color.parseColor("#333333"));
            tvStatus.setTextColor(Color.parseColor("#333333"));
            tvStatus.setBackground(null);
        }
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
        // A full redraw is used because both the previously selected row and the new one change
        // their look.
        notifyDataSetChanged();
    }

    /***
     * 从 "yyyy-MM-dd HH:mm:ss" 格式的时间中截取 HH:mm，其他格式原样返回
     */
    private String getTime(String dateString) {
        // In a 19-character value, indexes 11 to 15 hold HH:mm, so substring(11, 16) returns them;
        // a null startTime throws here.
        if (dateString.length() == 19) {
            dateString = dateString.substring(11, 16);
        }
        return dateString;

    }

}

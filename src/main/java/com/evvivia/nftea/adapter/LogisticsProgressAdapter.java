/*
 * Binds each logistics progress entry to a timeline row: the entry text, a date and a time split
 * from its time string, a point icon, and the connector lines above and below. The first row gets
 * its own point icon and hides its top line, and the last row hides its bottom line, so lines show
 * only between entries.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;

import java.util.List;

public class LogisticsProgressAdapter extends GoAdapter<LogisticsProgressResult.DataBean> {


    public LogisticsProgressAdapter(Context context, List<LogisticsProgressResult.DataBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, LogisticsProgressResult.DataBean item, int position) {
        if (item != null){
            try {
                // The time string is split on a space, so "A B" shows A as the date and B as the
                // time. A string with no space throws at the time step, the catch only logs it,
                // and the icon and line views further down the chain keep whatever they last held.
                holder.setText(R.id.tv_logistics_progress,item.getContext())
                        .setText(R.id.tv_date,item.getFtime().split(" ")[0])
                        .setText(R.id.tv_time,item.getFtime().split(" ")[1])
                        .setImageResources(R.id.iv_point,position == 0?R.drawable.b5_ic_button_d:R.drawable.b5_ic_button_d_1)
                        .setVisibility(R.id.v_top,position == 0?View.INVISIBLE:View.VISIBLE)
                        .setVisibility(R.id.v_bottom,position == mData.size() - 1?View.INVISIBLE:View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}

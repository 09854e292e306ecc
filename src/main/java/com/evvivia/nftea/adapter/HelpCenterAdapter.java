/*
 * Shows each help-center entry as a row holding only its title. convert attaches no click
 * handling.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.HelpCenterListResponse;

import java.util.List;

/**
 * 帮助中心适配器
 */

public class HelpCenterAdapter extends GoAdapter<HelpCenterListResponse> {


    public HelpCenterAdapter(Context context, List<HelpCenterListResponse> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, HelpCenterListResponse item, int position) {
        holder.setText(R.id.tv_name, item.getTitle());
    }
}

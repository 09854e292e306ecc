/*
 * An adapter over plain strings whose convert sets nothing, so every row shows its item layout
 * unchanged.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;

import java.util.List;

public class MyCouponListAdapter extends GoAdapter<String> {


    public MyCouponListAdapter(Context context, List<String> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, String item, int position) {
    }
}

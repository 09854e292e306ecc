/*
 * Binds a list of strings into rows of the given layout through GoAdapter; the constructor hands
 * context, data and layout id to the base class, and convert sets nothing on any row.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;

import java.util.List;

public class AfterSaleDetailsProductListAdapter extends GoAdapter<String> {
    public AfterSaleDetailsProductListAdapter(Context context, List<String> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, String item, int position) {
    }
}

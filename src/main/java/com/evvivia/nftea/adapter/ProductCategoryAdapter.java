/*
 * Adapter over GoodsResponse items whose convert sets nothing, so each row shows only what its
 * layout defines.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.entity.response.GoodsResponse;

import java.util.List;

public class ProductCategoryAdapter extends GoAdapter<GoodsResponse> {

    public ProductCategoryAdapter(Context context, List<GoodsResponse> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, GoodsResponse item, int position) {

    }

}

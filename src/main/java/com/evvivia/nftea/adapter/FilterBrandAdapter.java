/*
 * Shows brand names as selectable chips. The chip at mCurrentIndex gets the selected background
 * and the primary text color, and all others get the plain style.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.BrandResponse;

import java.util.List;

/**
 * 品牌筛选适配器
 */

public class FilterBrandAdapter extends GoAdapter<BrandResponse> {

    public FilterBrandAdapter(Context context, List<BrandResponse> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    public void convert(GoViewHolder holder, BrandResponse item, int position) {

        holder.setText(R.id.tv_brand, item.getName());
        // Selection is by position, so the highlighted chip moves if the list is reordered and
        // mCurrentIndex is not updated.
        if (mCurrentIndex == position) {
            holder.setBackgroundRes(R.id.tv_brand, R.drawable.bg_brand_selected);
            holder.setTextColor(R.id.tv_brand, mContext.getResources().getColor(R.color.color_primary));
        } else {
            holder.setBackgroundRes(R.id.tv_brand, R.drawable.bg_brand_select);
            holder.setTextColor(R.id.tv_brand, mContext.getResources().getColor(R.color.color_font_F2));
        }
    }

    /**
     * Returns the entry at mCurrentIndex; an index outside the list makes get throw.
     */
    public BrandResponse getCurrentItemData() {
        return mData.get(mCurrentIndex);
    }
}

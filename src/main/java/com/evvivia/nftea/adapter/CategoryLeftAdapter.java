/*
 * Draws the left-hand category list and highlights one row, the one whose position equals
 * currentIndex, with a visible line and a different background. setCurrentIndex moves the
 * highlight and redraws all rows, and getSelected returns the category at that index.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.CategoryResponse;

import java.util.List;

/**
 * @description 类目左侧适配器
 */
public class CategoryLeftAdapter extends GoAdapter<CategoryResponse> {

    /**
     * Starts at 0, so the first row is highlighted until setCurrentIndex is called.
     */
    private int currentIndex = 0;

    public CategoryLeftAdapter(Context context, List<CategoryResponse> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, CategoryResponse item, int position) {
        if (item != null) {
            TextView tvName = holder.getView(R.id.tv_category_name);
            String categoryName = item.getName();
            // Names longer than four characters are cut; a six-character name shows its first four
            // characters followed by "...".
            if (categoryName.length() > 4) {
                categoryName = categoryName.substring(0, 4) + "...";
            }
            tvName.setText(categoryName);

            View vLine = holder.getView(R.id.v_line);
            LinearLayout llItem = holder.getView(R.id.ll_item);

            if (currentIndex == position) {
                tvName.setTextSize(14);
                vLine.setVisibility(View.VISIBLE);
                llItem.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));

            } else {
                tvName.setTextSize(14);
                vLine.setVisibility(View.INVISIBLE);
                llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public CategoryResponse getSelected() {
        // Needs currentIndex to be a valid index into mData; List.get throws otherwise, including
        // on an empty list.
        return mData.get(currentIndex);
    }
}

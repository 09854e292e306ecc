/*
 * Shows each top-level category as a titled block holding a three-column grid of its children.
 * convert builds a fresh RVAdapter over the child list on every bind and gives it a click listener
 * that opens CCategoryActivity for the tapped child, so mContext must be an Activity. Names are
 * shortened to fit: ten characters in the block title, six under each child image.
 */
package com.evvivia.nftea.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.CategoryResponse;
import com.evvivia.nftea.mvp.view.activity.CCategoryActivity;

import java.util.List;

/**
 * @description 类目右侧适配器
 */
public class CategoryRightAdapter extends GoAdapter<CategoryResponse> {
    public CategoryRightAdapter(Context context, List<CategoryResponse> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, CategoryResponse item, int position) {
        if (item != null) {
            String categoryName = item.getName();
            // An eleven-character name, for example, shows its first ten characters followed by
            // "...".
            if (categoryName.length() > 10) {
                categoryName = categoryName.substring(0, 10) + "...";
            }
            holder.setText(R.id.tv_category_name, categoryName);

            RecyclerView recyclerViewRv = holder.getView(R.id.rv_category_recycler_view_rv);
            // A new layout manager and adapter are created on each bind, so the nested grid always
            // shows the children of the item bound now.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            recyclerViewRv.setLayoutManager(gridLayoutManager);

            RVAdapter rvAdapter = new RVAdapter(mContext, item.getChildren(), R.layout.item_category_right_rv);
            recyclerViewRv.setHasFixedSize(true);
            recyclerViewRv.setAdapter(rvAdapter);

            rvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object o, int position) {
                    // The base listener passes the item as Object, so it is cast back to the child
                    // type; a null item opens nothing.
                    CategoryResponse.ChildrenBean childrenBean = (CategoryResponse.ChildrenBean) o;
                    if (childrenBean != null) {
                        CCategoryActivity.toThisActivity((Activity) mContext, childrenBean);
                    }
                }
            });
        }
    }

    /**
     * Binds one child category: its image, loaded at 200 by 200, and its name cut to six
     * characters plus "..." when longer.
     */
    class RVAdapter extends GoAdapter<CategoryResponse.ChildrenBean> {

        public RVAdapter(Context context, List<CategoryResponse.ChildrenBean> mData, int mLayoutId) {
            super(context, mData, mLayoutId);
        }

        @Override
        public void convert(GoViewHolder holder, final CategoryResponse.ChildrenBean result, int position) {
            if (result != null) {
                String categoryName = result.getName();
                if (categoryName.length() > 6) {
                    categoryName = categoryName.substring(0, 6) + "...";
                }
                holder.setImageLoader(R.id.iv_product_image, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        GlideUtil.loadSize(mContext, result.getPicture(), 200, 200, imageView);
                    }
                }).setText(R.id.tv_product_name, categoryName);
            }

        }
    }
}

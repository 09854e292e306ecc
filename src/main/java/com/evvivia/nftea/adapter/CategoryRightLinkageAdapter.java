/*
 * Builds three nested lists for the category screen: each outer row holds a vertical list of
 * categories from its CategoryRightResult, each category holds a three-column grid of children,
 * and tapping a child opens CCategoryActivity for it. Every level creates its inner adapter and
 * layout manager anew on each bind, so what a row shows always comes from the item bound now.
 * Unlike CategoryRightAdapter, names here are shown in full.
 */
package com.evvivia.nftea.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.CategoryRightResult;
import com.evvivia.nftea.entity.response.CategoryResponse;
import com.evvivia.nftea.mvp.view.activity.CCategoryActivity;

import java.util.List;

/**
 * @description: 类目分类右侧多列表联动
 */
public class CategoryRightLinkageAdapter extends GoAdapter<CategoryRightResult> {
    public CategoryRightLinkageAdapter(Context context, List<CategoryRightResult> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    public void convert(final GoViewHolder holder, final CategoryRightResult item, int position) {
        RecyclerView recyclerViewRoot = holder.getView(R.id.rv_root);
        TextView tvIndex = holder.getView(R.id.tv_index);

        // Each outer row gets its own list adapter over item.getResponseList(), using the
        // item_category_right row layout.
        RV2Adapter rv2Adapter = new RV2Adapter(mContext, item.getResponseList(), R.layout.item_category_right);

        recyclerViewRoot.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewRoot.setHasFixedSize(true);
        recyclerViewRoot.setAdapter(rv2Adapter);
    }


    /**
     * Middle level: one row per category with its name and a grid of that category's children.
     */
    class RV2Adapter extends GoAdapter<CategoryResponse> {
        public RV2Adapter(Context context, List<CategoryResponse> mData, int mLayoutId) {
            super(context, mData, mLayoutId);
        }

        @Override
        public void convert(GoViewHolder holder, CategoryResponse item, int position) {
            if (item != null) {
                holder.setText(R.id.tv_category_name, item.getName());

                RecyclerView recyclerViewRv = holder.getView(R.id.rv_category_recycler_view_rv);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                // Three cells per grid row.
                recyclerViewRv.setLayoutManager(gridLayoutManager);

                RV3Adapter rvAdapter = new RV3Adapter(mContext, item.getChildren(), R.layout.item_category_right_rv);
                recyclerViewRv.setHasFixedSize(true);
                recyclerViewRv.setAdapter(rvAdapter);

                // The child arrives as Object from the base listener and is cast back; the cast to
                // Activity needs mContext to be one.
                rvAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object o, int position) {
                        CategoryResponse.ChildrenBean childrenBean = (CategoryResponse.ChildrenBean) o;
                        if (childrenBean != null) {
                            CCategoryActivity.toThisActivity((Activity) mContext, childrenBean);
                        }
                    }
                });
            }
        }

    }


    /**
     * Innermost level: each cell shows a child's picture, requested at 200 by 200, and its full
     * name.
     */
    class RV3Adapter extends GoAdapter<CategoryResponse.ChildrenBean> {
        public RV3Adapter(Context context, List<CategoryResponse.ChildrenBean> mData, int mLayoutId) {
            super(context, mData, mLayoutId);
        }

        @Override
        public void convert(GoViewHolder holder, final CategoryResponse.ChildrenBean result, int position) {
            if (result != null) {
                holder.setImageLoader(R.id.iv_product_image, new GoViewHolder.ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView) {
                        // The loader runs when the holder requests the image, using the child
                        // captured as result.
                        GlideUtil.loadSize(mContext, result.getPicture(), 200, 200, imageView);
                    }
                }).setText(R.id.tv_product_name, result.getName());
            }
        }
    }

}

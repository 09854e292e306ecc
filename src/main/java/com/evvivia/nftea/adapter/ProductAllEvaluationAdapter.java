/*
 * Renders product reviews with the nickname, date, text, an avatar, and a nested grid of the
 * review's pictures. convert either loads the avatar or shows a fallback icon. It then builds a
 * fresh GridImageAdapter with two or three columns, or removes the grid's adapter when there are
 * no pictures. GridImageAdapter checks its own data size and widens a lone picture.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.Dimens;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.widget.SquareCardView;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsEvaluationResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductAllEvaluationAdapter extends GoAdapter<GoodsEvaluationResponse> {

    public ProductAllEvaluationAdapter(Context context, List<GoodsEvaluationResponse> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, GoodsEvaluationResponse item, int position) {
        holder.setText(R.id.userName, item.getNickname())
                .setText(R.id.createTimeDate, item.getCreateTimeDate())
                .setText(R.id.content, item.getContent());
        // The avatar loader is set only for a non-null, non-empty URL. Otherwise the image view
        // shows the default avatar.
        if (item.getAvatar() != null && item.getAvatar().length() > 0) {
            holder.setImageLoader(R.id.userIcon, new GoViewHolder.ImageLoader() {
                @Override
                public void loadImage(ImageView view) {
                    GlideUtil.load(mContext, item.getAvatar(), view);
                }
            });
        } else {
            // Clearing the view's Glide request first stops a load begun for a recycled row from
            // replacing the fallback icon.
            ImageView userIcon = holder.getView(R.id.userIcon);
            Glide.with(mContext).clear(userIcon);
            userIcon.setImageResource(R.mipmap.ic_launcher);
        }

        // getPicList() must not be null. An empty list clears the nested grid.
        if (item.getPicList().size() > 0) {
            // One or two pictures give two columns, and three or more give three; for example, 4
            // pictures fill a 3-column grid as 3 plus 1.
            int spanCount = item.getPicList().size() > 2 ? 3 : 2;
            RecyclerView recyclerView = holder.getView(R.id.rv_recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
            // A new adapter on each bind means no pictures carry over from the review the row
            // showed before.
            GridImageAdapter gridImageAdapter = new GridImageAdapter(mContext, new ArrayList<>(), R.layout.item_product_all_evaluation_grid_image);
            recyclerView.setAdapter(gridImageAdapter);
            // Only each picture's URL string is added, because the grid adapter holds plain
            // strings.
            for (int i = 0; i < item.getPicList().size(); i++) {
                gridImageAdapter.add(item.getPicList().get(i).getPicture());
            }
        } else {
            RecyclerView recyclerView = holder.getView(R.id.rv_recycler_view);
            // Removing the adapter empties the grid of a recycled row that earlier showed
            // pictures.
            recyclerView.setAdapter(null);
        }
    }


    /**
     * Grid cell adapter whose items are picture URLs.
     */
    class GridImageAdapter extends GoAdapter<String> {

        public GridImageAdapter(Context context, List<String> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(GoViewHolder holder, String picture, int position) {
            SquareCardView scv_container = holder.getView(R.id.scv_container);
            // With a single picture the cell width is set from the dp_180 dimension converted to
            // pixels; with more pictures the cell keeps its layout width.
            if (mData.size() == 1) {
                ViewGroup.LayoutParams lp = scv_container.getLayoutParams();
                lp.width = Dimens.dp2px(Dimens.getDp(mContext, R.dimen.dp_180));
                scv_container.setLayoutParams(lp);
            }
            holder.setImageLoader(R.id.iv_image, new GoViewHolder.ImageLoader() {
                @Override
                public void loadImage(ImageView view) {
                    GlideUtil.load(mContext, picture, view);
                }
            });
        }
    }

}

/*
 * Shows a grid of images given as URL strings, one per cell.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;

import java.util.List;

/**
 * 图片网格适配器
 */

public class ImageGridAdapter extends GoAdapter<String> {

    public ImageGridAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, String imageUrl, int position) {

        // The load is handed to the holder as a callback that holds this cell's URL. The callback
        // passes the URL to GlideUtil with the adapter's context and the cell's ImageView.
        holder.setImageLoader(R.id.ivIcon, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView imageView) {
                GlideUtil.load(mContext, imageUrl, imageView);
            }
        });
    }
}

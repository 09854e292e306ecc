/*
 * Shows a strip of avatar cells for a group-buy participant list, one cell for each string in the
 * list, with image loading delegated to GlideUtil.loadAvatar.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;

import java.util.List;

public class JoinFightListAdapter extends GoAdapter<String> {

    public JoinFightListAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder holder, String item, int position) {
        // The cell's picture is supplied through the holder's image-loader callback, which runs
        // with the cell's ImageView and the adapter's context.
        holder.setImageLoader(R.id.civ_avatar, new GoViewHolder.ImageLoader() {
            @Override
            public void loadImage(ImageView view) {
                GlideUtil.loadAvatar(mContext,"",view);
            }
        });

    }
}

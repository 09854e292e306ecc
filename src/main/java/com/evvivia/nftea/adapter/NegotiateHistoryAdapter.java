/*
 * Shows negotiation history entries: who posted, when, the step, the text and an avatar. A null
 * item leaves the row unbound.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.after.NegotiateHistoryResult;

import java.util.List;

public class NegotiateHistoryAdapter extends GoAdapter<NegotiateHistoryResult.ProListBean> {


    public NegotiateHistoryAdapter(Context context, List<NegotiateHistoryResult.ProListBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    @Override
    public void convert(GoViewHolder holder, NegotiateHistoryResult.ProListBean item, int position) {
        if (item != null) {
            // The four text fields are shown exactly as the entry holds them.
            holder.setText(R.id.tv_username, item.getNickname())
                    .setText(R.id.tv_release_time, item.getCreateTime())
                    .setText(R.id.tv_step, item.getStep())
                    .setText(R.id.tv_content, item.getContent());
            // The avatar is loaded only for a non-null, non-empty photo string. Otherwise the view
            // shows the default avatar.
            ImageView imageView = (ImageView) holder.getView(R.id.civ_avatar);
            if (item.getPhoto() != null && item.getPhoto().length() > 0) {
                GlideUtil.load(mContext, item.getPhoto(), imageView);
            } else {
                // Clearing Glide's request on the view first cancels an earlier load for this
                // recycled row, which could otherwise replace the default icon once it finished.
                Glide.with(mContext).clear(imageView);
                imageView.setImageResource(R.mipmap.ic_launcher);
            }
        }
    }
}

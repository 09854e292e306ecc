/*
 * Fills a product-comment row with the commenter's avatar, nickname and text. Each time a row is
 * converted, ButterKnife binds the views onto the adapter's own fields.
 */
package com.evvivia.nftea.adapter;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.go.common.adapter.GoViewHolder;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodsCommentAdapter extends GoAdapter<GoodsDetailResponse.CommentListBean> {

    public GoodsCommentAdapter(Context context, List<GoodsDetailResponse.CommentListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * These fields are shared across rows and hold the views of the row last passed to convert.
     */
    @BindView(R.id.goodsCommentUserAvatar)
    CircleImageView goodsCommentUserAvatar;
    @BindView(R.id.goodsCommentUserName)
    TextView goodsCommentUserName;
    @BindView(R.id.goodsCommentContent)
    TextView goodsCommentContent;

    @Override
    public void convert(GoViewHolder holder, GoodsDetailResponse.CommentListBean bean, int position) {
        ButterKnife.bind(this,holder.itemView);
        // Any exception while loading the avatar or setting the text is printed and swallowed. The
        // failing row keeps what it showed before, and the rest of the list still binds.
        try {
            Glide.with(mContext)
                    .load(bean.getAvatar())
                    .into(goodsCommentUserAvatar);
            goodsCommentUserName.setText(bean.getNickname());
            goodsCommentContent.setText(bean.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

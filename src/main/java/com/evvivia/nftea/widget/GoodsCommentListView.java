/*
 * Shows a product's review summary: a title with the total count, a preview of the first comment,
 * and a link to all reviews. setGoodsCommentList fills these views and wires the link to open
 * PAllEvaluationActivity with the goods id under the key goods_id. The preview views become
 * visible only when the list has an entry, and the link only when the count exceeds 1. Otherwise
 * they keep the visibility set in the layout.
 */
package com.evvivia.nftea.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.GoodsCommentAdapter;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.mvp.view.activity.PAllEvaluationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoodsCommentListView extends LinearLayout {

    private GoodsCommentAdapter goodsCommentAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goodsAllComment)
    TextView goodsAllComment;
    @BindView(R.id.goodsCommentCount)
    TextView goodsCommentCount;
    @BindView(R.id.goodsCommentUserAvatar)
    CircleImageView goodsCommentUserAvatar;
    @BindView(R.id.goodsCommentUserName)
    TextView goodsCommentUserName;
    @BindView(R.id.goodsCommentContent)
    TextView goodsCommentContent;
    @BindView(R.id.goodsCommentPrompt)
    TextView goodsCommentPrompt;

    @BindView(R.id.goodsCommentUserView)
    LinearLayout goodsCommentUserView;


    List<GoodsDetailResponse.CommentListBean> commentListBeanList;

    private Context mContext;

    public GoodsCommentListView(Context context) {
        super(context);
        init(context);
    }

    public GoodsCommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsCommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * This LinearLayout constructor exists only from API 21.
     */
    public GoodsCommentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.layout_goods_comment_list_view, this);
        // Fills every @BindView field, and fails if a bound id is missing from the layout.
        ButterKnife.bind(this, rootView);
    }

    public void setGoodsCommentList(List<GoodsDetailResponse.CommentListBean> commentListBeanList,
                                    int count,
                                    int goodsId
                                    ) {
        // The click listener is set even when the list is null, and each call replaces the
        // previous one.
        goodsAllComment.setOnClickListener(v->{
            Intent intent = new Intent();
            intent.setClass(mContext, PAllEvaluationActivity.class);

            Bundle b = new Bundle();
            b.putInt("goods_id",goodsId);
            intent.putExtras(b);
            mContext.startActivity(intent);
        });
        // A null list leaves the title, the preview and the link untouched.
        if (commentListBeanList != null) {
            // Example: count 5 shows "商品评价（5）". The count comes from the caller and may differ
            // from the list size.
            goodsCommentCount.setText("商品评价（" + count + "）");


            if(commentListBeanList.size()>0){
                // Only the first comment is previewed.
                GoodsDetailResponse.CommentListBean commentListBean = commentListBeanList.get(0);
                // Any exception is printed and swallowed, and the visibility changes after the
                // failing line are skipped.
                try {
                    Glide.with(mContext).load(commentListBean.getAvatar()).into(goodsCommentUserAvatar);
                    goodsCommentUserName.setText(commentListBean.getNickname());
                    goodsCommentContent.setText(commentListBean.getContent());

                    goodsCommentUserView.setVisibility(VISIBLE);
                    goodsCommentContent.setVisibility(VISIBLE);
                    goodsCommentPrompt.setVisibility(GONE);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            // With a count of 0 or 1 the link keeps its layout visibility, and a call with a
            // smaller count never hides it again.
            if (count > 1) {
                goodsAllComment.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

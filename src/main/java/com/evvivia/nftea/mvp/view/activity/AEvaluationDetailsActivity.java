/*
 * Shows the details of one evaluation. It reads a comment id from the launching intent and asks
 * the presenter to fetch that comment. When getCommentDetailsSuccess is called back, it fills in
 * the goods image, star rating, level text, time, content and a three-column image grid.
 * toThisActivity stores the id under the same comment_id key that initView reads back, so the two
 * keys must stay equal. Load errors reach failure, which hides the loading indicator and shows the
 * message as a toast.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.widget.MultiStatusView;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.ImageGridAdapter;
import com.evvivia.nftea.entity.EvaluationDetailsResponse;
import com.evvivia.nftea.mvp.contract.AEvaluationDetailsContract;
import com.evvivia.nftea.mvp.presenter.AEvaluationDetailsPresenter;
import com.evvivia.nftea.util.BaseUtils;

import java.util.ArrayList;

public class AEvaluationDetailsActivity extends BaseMvpActivity<AEvaluationDetailsPresenter> implements AEvaluationDetailsContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.msv_status_view)
    MultiStatusView msvStatusView;
    @BindView(R.id.cv_left)
    CardView cvLeft;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.rb_star)
    RatingBar rbStar;
    @BindView(R.id.tv_comment_level)
    TextView tvCommentLevel;
    @BindView(R.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_reply_comment)
    TextView tvReplyComment;

    private AEvaluationDetailsActivity self = this;
    private ImageGridAdapter imageGridAdapter;
    /**
     * Stays 0 when there are no extras or no comment_id key, since Bundle.getInt then returns 0.
     * Any value of 0 or below makes initView finish instead of fetching.
     */
    private int commentId = 0;
    /**
     * Holds the last non-null response given to getCommentDetailsSuccess, and is null until then.
     */
    private EvaluationDetailsResponse evaluationDetailsResponse;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_aevaluation_details;
    }

    @Override
    public AEvaluationDetailsPresenter createPresenter() {
        return new AEvaluationDetailsPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentId = bundle.getInt("comment_id");
        }

        if (commentId > 0) {
            mPresenter.getCommentDetails(commentId);
        } else {
            finish();
        }

        // The adapter starts with an empty list, and pictures are appended one by one once the
        // details arrive, three to a row.
        rvRecyclerView.setLayoutManager(new GridLayoutManager(self, 3));
        imageGridAdapter = new ImageGridAdapter(self, new ArrayList<>(), R.layout.item_image_grid);
        rvRecyclerView.setAdapter(imageGridAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(v -> finish());
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Callers open this screen through here, so the id lands under the comment_id key that
     * initView reads.
     */
    public static void toThisActivity(Activity activity, int commentId) {
        Intent intent = new Intent(activity, AEvaluationDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("comment_id", commentId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void getCommentDetailsSuccess(EvaluationDetailsResponse response) {
        // A null response leaves every view as laid out and shows no message.
        if (response != null) {
            evaluationDetailsResponse = response;

            GlideUtil.load(self, response.getGoodsPicture(), ivPicture);
            rbStar.setRating(response.getStar());
            // The level text comes from the same star value as the rating bar, so both always show
            // one number.
            tvCommentLevel.setText(BaseUtils.getRatingLevel(response.getStar()));
            tvCommentTime.setText(response.getCreateTimeDate());
            tvCommentContent.setText(response.getContent());

            // A missing or empty picture list adds nothing, so the grid stays empty.
            if (response.getPicList() != null && response.getPicList().size() > 0) {
                for (EvaluationDetailsResponse.PicListBean bean : response.getPicList()) {
                    // A path that does not contain http is treated as relative and gets a fixed
                    // host address put in front of it, so img/a.jpg becomes that address followed
                    // by img/a.jpg. The bean itself is changed, so the stored response keeps the
                    // full address too.
                    if (!bean.getPicture().contains("http")) {
                        bean.setPicture("http://shop.example/" + bean.getPicture());
                    }
                    imageGridAdapter.add(bean.getPicture());
                }
            }

        }

    }

    @Override
    public void commentSuccess() {

    }
}

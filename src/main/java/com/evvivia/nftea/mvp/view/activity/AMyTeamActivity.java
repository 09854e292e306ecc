/*
 * Shows a team member's profile and the list of members under them, for the user id passed in the
 * launching intent. toThisActivity stores the id under "user_id". initData reads it back and asks
 * the presenter for the relation data only when the id is positive. getRelationNextSuccess fills
 * the header views and hands the member list to the adapter, and the share icon opens the invite
 * screen.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.MyDistributionListAdapter;
import com.evvivia.nftea.entity.bank.RelationNextResponse;
import com.evvivia.nftea.mvp.contract.AMyTeamContract;
import com.evvivia.nftea.mvp.presenter.AMyTeamPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AMyTeamActivity extends BaseMvpActivity<AMyTeamPresenter> implements AMyTeamContract.View {

    private AMyTeamActivity self = this;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_next_profit)
    TextView tvNextProfit;
    @BindView(R.id.tv_next_count)
    TextView tvNextCount;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_user_share)
    ImageView ivUserShare;

    private MyDistributionListAdapter distributionListAdapter;
    /**
     * Stays 0 when the intent has no extras or no "user_id", and in that case no request is made.
     */
    private int userId;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 初始化分销团列表
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        // Starts empty and is filled in getRelationNextSuccess.
        distributionListAdapter = new MyDistributionListAdapter(self, new ArrayList<>(), R.layout.item_my_distribution, false);
        rvRecyclerView.setAdapter(distributionListAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener(view -> finish());
    }

    @Override
    public void complete() {

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getInt("user_id", 0);
        }
        if (userId > 0) {
            mPresenter.getRelationNext(userId);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_amy_team;
    }

    @Override
    public AMyTeamPresenter createPresenter() {
        return new AMyTeamPresenter();
    }

    @Override
    public void failure(String errorMessage) {
        dismissLoading();
        toast(errorMessage);
    }

    @Override
    public void getRelationNextSuccess(RelationNextResponse response) {
        // The avatar is loaded only when its URL is non-empty, so an empty value leaves the image
        // view's current image in place.
        if (response.getAvatar().length() > 0) {
            GlideUtil.load(self, response.getAvatar(), civAvatar);
        }
        tvUserName.setText(response.getNickname());
        // Only the part before the first space is shown, so a value of the form "A B" displays as
        // "A".
        tvCreateTime.setText("注册日期：" + response.getCreate_time().split(" ")[0]);
        tvNextProfit.setText(response.getProfit());
        tvNextCount.setText("推广数量：" + response.getNextCount());

        distributionListAdapter.setData(response.getList());
    }

    /**
     * Launch helper that pairs with initData: the id goes into a Bundle under the same "user_id"
     * key that initData reads.
     */
    public static void toThisActivity(Activity activity, int userId) {
        Intent intent = new Intent(activity, AMyTeamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_user_share})
    public void onViewClicked() {
        startActivity(AUserInviteActivity.class);
    }
}

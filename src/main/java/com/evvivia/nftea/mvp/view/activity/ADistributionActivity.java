/*
 * Shows the user's distribution relations in a list along with the name of their inviter, and
 * stores their own invitation code through EasySP. initData asks the presenter for the relations
 * once. getRelationsSuccess then fills the adapter, saves the code under my_invitation_code and
 * sets the inviter text. Tapping a row opens AMyTeamActivity for that entry's id, the share icon
 * opens the rules article in a web view, and the user-share image opens AUserInviteActivity.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.MyDistributionListAdapter;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.bank.RelationResponse;
import com.evvivia.nftea.mvp.contract.ADistributionContract;
import com.evvivia.nftea.mvp.presenter.ADistributionPresenter;
import com.white.easysp.EasySP;

import java.util.ArrayList;

public class ADistributionActivity extends BaseMvpActivity<ADistributionPresenter>
        implements ADistributionContract.View {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.iv_user_share)
    ImageView ivUserShare;

    private ADistributionActivity self = this;
    private MyDistributionListAdapter distributionListAdapter;

    @Override
    public ADistributionPresenter createPresenter() {
        return new ADistributionPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_adistribution;
    }

    @Override
    public void failure(String msg) {
        // Hides any loading indicator and shows the message; the list keeps whatever it held
        // before.
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        distributionListAdapter = new MyDistributionListAdapter(self, new ArrayList<>(), R.layout.item_my_distribution, true);
        rvRecyclerView.setAdapter(distributionListAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getRelations();
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });
        ivShareIcon.setOnClickListener(view -> {
            AWebViewActivity.toThisActivity(ADistributionActivity.this, "分销规则", Constants.URL.SYSTEM_ARTICLE_PROFIT);
        });
        // distributionListAdapter must already exist at this point, so this listener depends on
        // initView running before initListener.
        distributionListAdapter.setOnItemClickListener((view, holder, position) -> {
            // Maps the position back to the adapter's item to get the id passed to the team
            // screen.
            AMyTeamActivity.toThisActivity(self, distributionListAdapter.getItemData(position).getId());
        });

    }

    @Override
    public void getRelationsSuccess(RelationResponse response) {
        distributionListAdapter.setData(response.getList());
        // Saved on every successful load, overwriting the previously stored value.
        EasySP.init(self).putString("my_invitation_code", response.getMy_invitation_code());
        tvInviteName.setText("我的推荐人：" + response.getInvite_name());
    }

    @OnClick(R.id.iv_user_share)
    public void onViewClicked() {
        startActivity(AUserInviteActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Has nothing to finish, because this screen has no refresh layout.
     */
    @Override
    public void complete() {
    }
}

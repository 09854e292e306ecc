/*
 * Shows the coupons of a newcomer gift and a button that claims the gift, both through
 * HNewcomerGiftPresenter. initData asks for one page of coupons, and getDiscountSuccess puts the
 * whole list into the adapter. Tapping the button calls getGift. On success, getGiftSuccess shows
 * a toast, opens HSearchActivity and closes this screen; on failure, failure shows the message in
 * a toast.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.adapter.NewcomerGiftAdapter;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.HNewcomerGiftContract;
import com.evvivia.nftea.mvp.presenter.HNewcomerGiftPresenter;

import java.util.ArrayList;
import java.util.List;

public class HNewcomerGiftActivity extends BaseMvpActivity<HNewcomerGiftPresenter> implements HNewcomerGiftContract.View {
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvGiftRecyclerView;
    @BindView(R.id.brn_go_Next)
    Button brnGoNext;
    private HNewcomerGiftActivity self = this;

    private NewcomerGiftAdapter newcomerGiftAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hnewcomer_gift;
    }

    @Override
    public HNewcomerGiftPresenter createPresenter() {
        return new HNewcomerGiftPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvGiftRecyclerView.setLayoutManager(new LinearLayoutManager(self));
        // The adapter starts empty and is filled by getDiscountSuccess.
        newcomerGiftAdapter = new NewcomerGiftAdapter(self, new ArrayList(), R.layout.item_newcomer_gift);
        rvGiftRecyclerView.setAdapter(newcomerGiftAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Makes a single request with the inherited pageNumber and pageSize; this screen has no
        // refresh or load-more hook that changes them.
        mPresenter.getDiscount(pageNumber,pageSize);
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getDiscountSuccess(List<CouponResponse> discountList) {
        dismissLoading();
        // Replaces every row with the list that was received.
        newcomerGiftAdapter.setData(discountList);
    }

    @Override
    public void getGiftSuccess() {
        // Reports that the gift was claimed, then opens HSearchActivity with the argument 2.
        // Calling finish means that going back does not return to this screen.
        toast("领取成功！");
        HSearchActivity.toThisActivity(this, 2);
        finish();
    }

    public void complete() {

    }

    /**
     * HNewcomerGiftActivity_ViewBinding wires this handler to the button through a debouncing
     * listener.
     */
    @OnClick(R.id.brn_go_Next)
    public void onViewClicked() {
        mPresenter.getGift();
    }
}

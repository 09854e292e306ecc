/*
 * Balance-detail screen that inflates its layout and creates its presenter, and lets the toolbar's
 * left button close the activity. failure hides the loading indicator and shows the message as a
 * toast.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.ABalanceDetailContract;
import com.evvivia.nftea.mvp.presenter.ABalanceDetailPresenter;

public class ABalanceDetailActivity extends BaseMvpActivity<ABalanceDetailPresenter> implements ABalanceDetailContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;

    @Override
    public ABalanceDetailPresenter createPresenter() {
        return new ABalanceDetailPresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The back handler is wired in initView here, which relies on the toolbar field already
        // being bound by the time initView runs.
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_abalance_detail;
    }

}

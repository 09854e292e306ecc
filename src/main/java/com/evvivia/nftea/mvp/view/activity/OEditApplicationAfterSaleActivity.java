/*
 * Screen for editing an after-sale application. It provides only its layout and presenter, and on
 * failure it hides the loading state and shows the message as a toast; it binds no views and
 * registers no listeners.
 */
package com.evvivia.nftea.mvp.view.activity;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.OEditApplicationAfterSaleContract;
import com.evvivia.nftea.mvp.presenter.OEditApplicationAfterSalePresenter;

/**
 * 编辑申请售后信息
 */
public class OEditApplicationAfterSaleActivity extends BaseMvpActivity<OEditApplicationAfterSalePresenter>
        implements OEditApplicationAfterSaleContract.View {



    @Override
    public int getLayoutResId() {
        return R.layout.activity_oedit_application_after_sale;
    }

    @Override
    public OEditApplicationAfterSalePresenter createPresenter() {
        return new OEditApplicationAfterSalePresenter();
    }

    @Override
    public void failure(String msg) {
        dismissLoading();
        toast(msg);
    }

}

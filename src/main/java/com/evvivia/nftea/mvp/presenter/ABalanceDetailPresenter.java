/*
 * Binds ABalanceDetailActivity to a new ABalanceDetailModel; it sends no requests of its own, so
 * its only job is to supply that model.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.ABalanceDetailContract;
import com.evvivia.nftea.mvp.model.ABalanceDetailModel;
import com.evvivia.nftea.mvp.view.activity.ABalanceDetailActivity;

public class ABalanceDetailPresenter extends BasePresenter<ABalanceDetailActivity, ABalanceDetailModel> implements ABalanceDetailContract.Presenter {

    @Override
    protected ABalanceDetailModel crateModel() {
        return new ABalanceDetailModel();
    }

}

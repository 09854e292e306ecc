/*
 * Loads the account balance from NFTBalanceDetailModel for NFTBalanceDetailActivity, composing the
 * stream with RxUtil.translate for the view. An RxObserver3 typed to NFTBalanceBean passes the
 * bean to getBalanceSuccess and the error message to getBalanceFail.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBalanceDetailContract;
import com.evvivia.nftea.mvp.model.shop.NFTBalanceDetailModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTBalanceDetailActivity;
import com.evvivia.nftea.net.RxObserver3;

public class NFTBalanceDetailPresenter extends BasePresenter<NFTBalanceDetailActivity, NFTBalanceDetailModel> implements NFTBalanceDetailContract.Presenter {
    @Override
    protected NFTBalanceDetailModel crateModel() {
        return new NFTBalanceDetailModel();
    }

    @Override
    public void getBalance() {
        getModel().getBalance()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTBalanceBean>(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().getBalanceFail(errroMsg);
                    }

                    @Override
                    protected void success(NFTBalanceBean nftBalanceBean) {
                        getView().getBalanceSuccess(nftBalanceBean);
                    }

                    // Replaces the base completion step entirely: super.complete() is not called,
                    // so only the view's complete() runs when the request ends.
                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Drives the wallet screen. getBalance fetches a balance bean, and balanceWithdraw submits an
 * amount with a password. Each request is an Rx stream composed with RxUtil.translate for the view
 * and subscribed with an observer that maps failure and success onto view callbacks. Balance
 * requests tell the view when they complete; withdrawals do not.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyWalletContract;
import com.evvivia.nftea.mvp.model.shop.NFTMyWalletModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyWalletActivity;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.net.RxObserver3;

public class NFTMyWalletPresenter extends BasePresenter<NFTMyWalletActivity, NFTMyWalletModel>
        implements NFTMyWalletContract.Presenter {
    @Override
    protected NFTMyWalletModel crateModel() {
        return new NFTMyWalletModel();
    }

    @Override
    public void getBalance() {
        getModel().getBalance()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTBalanceBean>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getBalanceFail(message);
                    }

                    @Override
                    protected void success(NFTBalanceBean nftBalanceBean) {
                        getView().getBalanceSuccess(nftBalanceBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void balanceWithdraw(String amount, String password) {
        // Amount and password go to the model as the same strings, so this presenter does no
        // parsing or validation of them. RxObserver1 delivers the raw HttpResult, which is
        // ignored; the view only learns that the withdrawal succeeded.
        getModel().balanceWithdraw(amount, password)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().balanceWithdrawFailed(message);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().balanceWithdrawSuccess();
                    }

                    // Defers to RxObserver1's own completion handling; unlike getBalance, the
                    // view's complete() is not called here.
                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}

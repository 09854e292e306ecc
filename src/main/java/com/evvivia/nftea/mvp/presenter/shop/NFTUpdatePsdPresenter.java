/*
 * Sends a password change: updatePsd passes the old and new passwords to NFTUpdatePsdModel, runs
 * the request through RxUtil.translate for the current view, and reports the outcome to
 * NFTUpdatePsdActivity through updatePsdFailed or updatePsdSuccess.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePsdContract;
import com.evvivia.nftea.mvp.model.shop.NFTUpdatePsdModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTUpdatePsdActivity;
import com.evvivia.nftea.net.RxObserver1;

public class NFTUpdatePsdPresenter extends BasePresenter<NFTUpdatePsdActivity, NFTUpdatePsdModel> implements NFTUpdatePsdContract.Presenter {
    @Override
    protected NFTUpdatePsdModel crateModel() {
        return new NFTUpdatePsdModel();
    }

    @Override
    public void updatePsd(String password, String newPassword) {
        getModel().updatePsd(password, newPassword)
                .compose(RxUtil.translate(getView()))
                .subscribe(
                        new RxObserver1() {
                            @Override
                            protected void error(String code, String msg) {
                                getView().updatePsdFailed(msg);
                            }

                            @Override
                            protected void success(HttpResult data) {

                                // The whole HttpResult is handed on, not just its message, so the
                                // activity decides which fields to read.
                                getView().updatePsdSuccess(data);
                            }

                            @Override
                            protected void complete() {
                            }
                        }
                );

    }
}

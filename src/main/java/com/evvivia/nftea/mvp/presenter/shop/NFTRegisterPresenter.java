/*
 * Handles sign-up for NFTRegisterActivity in two steps. sendCode requests a code for a phone
 * number. register then submits the phone with that code, a password and an invite code. Both run
 * through RxUtil.translate for the view and report their results through view callbacks.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTRegisterContract;
import com.evvivia.nftea.mvp.model.shop.NFTRegisterModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTRegisterActivity;
import com.evvivia.nftea.net.RxObserver1;

public class NFTRegisterPresenter extends BasePresenter<NFTRegisterActivity, NFTRegisterModel>
        implements NFTRegisterContract.Presenter {
    @Override
    protected NFTRegisterModel crateModel() {
        return new NFTRegisterModel();
    }

    @Override
    public void sendCode(String phone, String type) {
        // type is forwarded unchanged along with the phone. On success, only the HttpResult
        // message is passed on to sendCodeSuccess.
        getModel().sendCode(phone, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().sendCodeFailed(message);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().sendCodeSuccess(httpResult.getMessage());
                    }
                });
    }

    @Override
    public void register(String phone, String code, String password, String inviteCode) {
        // The presenter does not keep the code from sendCode, so the view must pass it back in.
        // The full HttpResult reaches registerSuccess. There is no complete override, so
        // end-of-stream handling stays with RxObserver1.
        getModel().register(phone, code, password, inviteCode)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().registerFailed(message);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().registerSuccess(httpResult);
                    }
                });
    }
}

/*
 * Runs the phone-number change steps for AModifyPhoneActivity: requesting a verification code,
 * validating the old number with its code, and submitting the new number. Each step is an
 * independent model call, translated with RxUtil against the view and observed with an RxObserver1
 * built with the view. The presenter keeps no state between steps, so the caller must supply
 * values such as the token for modifyPhone.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.AModifyPhoneContract;
import com.evvivia.nftea.mvp.model.AModifyPhoneModel;
import com.evvivia.nftea.mvp.view.activity.AModifyPhoneActivity;
import com.evvivia.nftea.net.RxObserver1;

public class AModifyPhonePresenter extends BasePresenter<AModifyPhoneActivity, AModifyPhoneModel> implements AModifyPhoneContract.Presenter {

    @Override
    protected AModifyPhoneModel crateModel() {
        return new AModifyPhoneModel();
    }

    @Override
    public void getCode(String mobile, String type) {
        // type is forwarded unchanged alongside mobile. The view only learns that the code request
        // succeeded and gets no data from the response.
        getModel().getCode(mobile, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().getCodeSuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void validOldPhone(String mobile, String code) {
        getModel().validOldPhone(mobile, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void success(HttpResult httpResult) {
                        // The server's message text from the HttpResult, not its data, is what
                        // validOldSuccess receives.
                        getView().validOldSuccess(httpResult.getMessage());
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void modifyPhone(String token, String code, String newMobile) {
        // token, code and newMobile reach the model in the same order they were received. Success
        // carries no payload to the view.
        getModel().modifyPhone(token, code, newMobile)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().modifySuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }
}

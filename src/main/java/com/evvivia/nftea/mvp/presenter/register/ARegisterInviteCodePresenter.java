/*
 * Submits an invite code together with the phone number to ANewRegisterInviteCodeModel and tells
 * AregisterInvitationCodeActivity whether the code was accepted. The stream is composed with
 * RxUtil.translate for the view before it is subscribed.
 */
package com.evvivia.nftea.mvp.presenter.register;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.register.ANewRegisterInviteCodeContract;
import com.evvivia.nftea.mvp.model.register.ANewRegisterInviteCodeModel;
import com.evvivia.nftea.mvp.view.activity.register.AregisterInvitationCodeActivity;
import com.evvivia.nftea.net.RxObserver1;

public class ARegisterInviteCodePresenter extends BasePresenter<AregisterInvitationCodeActivity, ANewRegisterInviteCodeModel> implements ANewRegisterInviteCodeContract.Presenter {
    @Override
    protected ANewRegisterInviteCodeModel crateModel() {
        return new ANewRegisterInviteCodeModel();
    }

    @Override
    public void inviteCode(String inviteCode, String phone) {
        getModel().inviteCode(inviteCode, phone)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().codeFailed(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        // On success the view gets the response's message text, not its data
                        // payload. On failure it gets the error message, so both callbacks always
                        // receive a string.
                        getView().codeSuccess(httpResult.getMessage());
                    }
                });
    }
}

/*
 * Backs the verification-code step of registration. One request sends a code to a phone number,
 * and the other checks the code the user typed for that phone. Both use ANewRegisterCodeModel and
 * compose the stream with RxUtil.translate for AegisterCodeActivity. Results go to paired success
 * and failure callbacks.
 */
package com.evvivia.nftea.mvp.presenter.register;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.register.ANewRegisterCodeContract;
import com.evvivia.nftea.mvp.model.register.ANewRegisterCodeModel;
import com.evvivia.nftea.mvp.view.activity.register.AegisterCodeActivity;
import com.evvivia.nftea.net.RxObserver1;

public class ARegisterCodePresenter extends BasePresenter<AegisterCodeActivity, ANewRegisterCodeModel> implements ANewRegisterCodeContract.Presenter {
    @Override
    protected ANewRegisterCodeModel crateModel() {
        return new ANewRegisterCodeModel();
    }

    @Override
    public void phoneCode(String phone, String phoneCode) {
        getModel().phoneCode(phone, phoneCode)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().codeFailed(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        // The response data is turned into text with toString(), so any payload
                        // type is accepted. A null data field, however, throws
                        // NullPointerException before codeSuccess runs.
                        getView().codeSuccess(httpResult.getData().toString());
                    }
                });
    }

    /**
     * Sends the code request for a phone and type. On failure the view receives only the server
     * message; the error code is dropped.
     */
    @Override
    public void getCode(String phone, String type) {
        getModel().getCode(phone, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().sendCodeFailed(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().sendCodeSuccess();
                    }
                });
    }
}

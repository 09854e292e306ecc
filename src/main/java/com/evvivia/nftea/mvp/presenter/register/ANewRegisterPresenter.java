/*
 * Handles the two network steps of the registration screen: asking for a verification code for a
 * mobile number, and submitting the account with its code, password and invite code. Both go
 * through ARegisterModel and are composed with RxUtil.translate for ANewRegisterActivity. Each
 * reports back through its own success and failure callbacks, and failures carry the server
 * message.
 */
package com.evvivia.nftea.mvp.presenter.register;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.ARegisterContract;
import com.evvivia.nftea.mvp.model.ARegisterModel;
import com.evvivia.nftea.mvp.view.activity.register.ANewRegisterActivity;
import com.evvivia.nftea.net.RxObserver1;

public class ANewRegisterPresenter extends BasePresenter<ANewRegisterActivity, ARegisterModel> implements ARegisterContract.Presenter {

    @Override
    protected ARegisterModel crateModel() {
        return new ARegisterModel();
    }

    @Override
    public void sendCode(String mobile, String type) {
        getModel().sendCode(mobile, type)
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

    @Override
    public void register(String account, String code, String password, String inviteCode) {
        getModel().register(account, code, password, inviteCode)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().registerFailed(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        // The response data is cast directly to String. A data field of another
                        // type throws ClassCastException at this line, while a null data field
                        // reaches registerSuccess as null.
                        getView().registerSuccess((String) httpResult.getData());
                    }
                });
    }
}

/*
 * Runs the forgotten-password flow for AForgotPwdActivity: request an SMS code, then set a new
 * password for a phone number. Both steps go through AForgotPwdModel and are subscribed with an
 * RxObserver1 built with the view. Each error shows the server message through failure(msg).
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.AForgotPwdContract;
import com.evvivia.nftea.mvp.model.AForgotPwdModel;
import com.evvivia.nftea.mvp.view.activity.AForgotPwdActivity;
import com.evvivia.nftea.net.RxObserver1;

public class AForgotPwdPresenter extends BasePresenter<AForgotPwdActivity, AForgotPwdModel> implements AForgotPwdContract.Presenter {

    @Override
    protected AForgotPwdModel crateModel() {
        return new AForgotPwdModel();
    }

    @Override
    public void getCode(String mobile,String countryCode) {
        getModel().getCode(mobile,countryCode)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        getView().getCodeSuccess();
                    }
                });
    }

    @Override
    public void forgetPassword(String password, String phone) {
        getModel().forgetPassword(password,phone)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        // The message text from the server's HttpResult goes to the view, so the
                        // screen can show the server's own wording when the reset succeeds.
                        getView().forgetPasswordSuccess(value.getMessage());
                    }
                });
    }
}

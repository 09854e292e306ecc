/*
 * Sets the payment password for ANewPayPwdActivity through APayPwdModel, implementing the same
 * APayPwdContract.Presenter as APayPwdPresenter. setPayPassword and setPayPassword1 send the same
 * two arguments to different model methods and handle their results identically. Both observers
 * are built without the view, and each outcome reaches the view as either complete followed by
 * setPayPasswordSuccess, or failure with the message.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.APayPwdContract;
import com.evvivia.nftea.mvp.model.APayPwdModel;
import com.evvivia.nftea.mvp.view.activity.pwd.ANewPayPwdActivity;
import com.evvivia.nftea.net.RxObserver1;

public class APayPwdNewPresenter extends BasePresenter<ANewPayPwdActivity, APayPwdModel> implements APayPwdContract.Presenter {

    @Override
    protected APayPwdModel crateModel() {
        return new APayPwdModel();
    }

    @Override
    public void setPayPassword(String payPassword, String code) {
        getModel().setPayPassword(payPassword, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult httpResult) {
                        // complete runs before setPayPasswordSuccess. The error path calls only
                        // failure, so the view's complete is not called from here on failure.
                        getView().complete();
                        getView().setPayPasswordSuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void setPayPassword1(String payPassword, String code) {
        // Differs from setPayPassword only in the model method used; keep the two callback bodies
        // in step if one changes.
        getModel().setPayPassword1(payPassword, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().complete();
                        getView().setPayPasswordSuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }
}

/*
 * Handles verification-code requests for AModifyPwdOneActivity through three model calls. getCode
 * reports through getCodeSuccess and failure. phoneCode and phoneCode1 report through codeSuccess
 * and codeFailed, passing the response data as a string. The two phoneCode variants differ only in
 * the model method they call, and their observers are built without the view.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.user.AModifyPwdOneContract;
import com.evvivia.nftea.mvp.model.AModifyPwdOneModel;
import com.evvivia.nftea.mvp.view.activity.pwd.AModifyPwdOneActivity;
import com.evvivia.nftea.net.RxObserver1;

public class AModifyPwdOnePresenter extends BasePresenter<AModifyPwdOneActivity, AModifyPwdOneModel> implements AModifyPwdOneContract.Presenter {

    @Override
    protected AModifyPwdOneModel crateModel() {
        return new AModifyPwdOneModel();
    }

    @Override
    public void getCode(String mobile, String type) {
        // The model's sendCode takes type before mobile, so the arguments are swapped relative to
        // this method's own parameter order. Keep that mapping if either signature changes.
        getModel().sendCode(type, mobile)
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
    public void phoneCode(String mobile, String type) {
        getModel().phoneCode(mobile, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult httpResult) {
                        // getData is turned into text with toString, so the view gets a String
                        // whatever type the data holds.
                        getView().codeSuccess(httpResult.getData().toString());
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().codeFailed(msg);
                    }
                });
    }

    @Override
    public void phoneCode1(String mobile, String type) {
        // Handled the same way as phoneCode; only the model method differs.
        getModel().phoneCode1(mobile, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().codeSuccess(httpResult.getData().toString());
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().codeFailed(msg);
                    }
                });
    }
}

/*
 * Submits a password change for AModifyPwdActivity and picks the view's success callback based on
 * the new password argument.
 */
package com.evvivia.nftea.mvp.presenter;

import android.text.TextUtils;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.AModifyPwdContract;
import com.evvivia.nftea.mvp.model.AModifyPwdModel;
import com.evvivia.nftea.mvp.view.activity.AModifyPwdActivity;
import com.evvivia.nftea.net.RxObserver1;

public class AModifyPwdPresenter extends BasePresenter<AModifyPwdActivity, AModifyPwdModel> implements AModifyPwdContract.Presenter {

    @Override
    protected AModifyPwdModel crateModel() {
        return new AModifyPwdModel();
    }

    @Override
    public void modifyPwd(String oldPassword, String newPassword) {
        getModel().modifyPwd(oldPassword, newPassword)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void success(HttpResult httpResult) {
                        // TextUtils.isEmpty is true for null or a zero-length string. So
                        // modifyPwd("old", "") and modifyPwd("old", null) both end in
                        // validPwdSuccess, while modifyPwd("old", "new1") ends in modifySuccess.
                        // The anonymous observer reads the newPassword parameter it captured at
                        // subscribe time.
                        if (TextUtils.isEmpty(newPassword)) {
                            getView().validPwdSuccess();
                        } else {
                            getView().modifySuccess();
                        }

                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }
}

/*
 * Resets the password for a mobile number through ANewPwdModel and tells ANewPwdActivity whether
 * it worked.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.ANewPwdContract;
import com.evvivia.nftea.mvp.model.ANewPwdModel;
import com.evvivia.nftea.mvp.view.activity.ANewPwdActivity;
import com.evvivia.nftea.net.RxObserver1;

public class ANewPwdPresenter extends BasePresenter<ANewPwdActivity, ANewPwdModel> implements ANewPwdContract.Presenter {

    @Override
    protected ANewPwdModel crateModel() {
        return new ANewPwdModel();
    }

    @Override
    public void resetPassword(String mobile, String newPassword) {
        getModel().resetPassword(mobile, newPassword)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void success(HttpResult httpResult) {
                        // The HttpResult payload is never read; success alone triggers
                        // resetPasswordSuccess.
                        getView().resetPasswordSuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        // The view gets the second error argument, msg.
                        getView().failure(msg);
                    }
                });
    }
}

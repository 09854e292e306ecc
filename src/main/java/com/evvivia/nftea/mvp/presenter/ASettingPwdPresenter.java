/*
 * Submits a new password and its confirmation to the model and reports the outcome to
 * ASettingPwdActivity. On error the view gets failure(msg), and on success it gets
 * setPwdSuccess(). The presenter does not compare the two strings itself.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.ASettingPwdContract;
import com.evvivia.nftea.mvp.model.ASettingPwdModel;
import com.evvivia.nftea.mvp.view.activity.ASettingPwdActivity;
import com.evvivia.nftea.net.RxObserver1;

public class ASettingPwdPresenter extends BasePresenter<ASettingPwdActivity, ASettingPwdModel> implements ASettingPwdContract.Presenter {

    @Override
    protected ASettingPwdModel crateModel() {
        return new ASettingPwdModel();
    }

    @Override
    public void setPwd(String password, String confirm_password) {
        getModel().setPwd(password, confirm_password).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        // The HttpResult payload is ignored; reaching success is the only signal
                        // the view receives.
                        getView().setPwdSuccess();
                    }
                });
    }
}

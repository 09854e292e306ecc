/*
 * Runs the phone-binding flow for ABindAccountActivity: first it requests an SMS code, then it
 * binds a phone number using that code and a password, with or without an invite code. All three
 * requests go through ABindAccountModel and are subscribed with an RxObserver1 built with the
 * view. bindPhone and bindPhone1 end in the same callbacks, so the screen cannot tell from the
 * callback alone which of the two succeeded.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.ABindAccountContract;
import com.evvivia.nftea.mvp.model.ABindAccountModel;
import com.evvivia.nftea.mvp.view.activity.ABindAccountActivity;
import com.evvivia.nftea.net.RxObserver1;

public class ABindAccountPresenter extends BasePresenter<ABindAccountActivity, ABindAccountModel> implements ABindAccountContract.Presenter {

    @Override
    protected ABindAccountModel crateModel() {
        return new ABindAccountModel();
    }

    @Override
    public void getCode(String mobile,String countryCode) {
        getModel().sendCode(countryCode,mobile)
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
    public void bindPhone(String mobile, String code, String password) {
        getModel().bindPhone(mobile, code, password)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    // Inside the observer, the name code refers to the server's error code and
                    // hides the method's own code parameter. Only msg is passed to the view.
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        getView().bindPhoneSuccess();
                    }
                });
    }

    @Override
    public void bindPhone1(String mobile, String code, String password, String invite_code) {
        getModel().bindPhone1(mobile, code, password,invite_code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        getView().bindPhoneSuccess();
                    }
                });
    }
}

/*
 * Drives the registration screen by turning each user action into a model request and routing the
 * reply back to ARegisterActivity. Each request method gets an observable from the model and
 * composes it with RxUtil.translate bound to the view. It then subscribes an RxObserver1 whose
 * error and success hooks call the matching view callback. Sending a code and registering are
 * independent calls, and the presenter keeps no state between them.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.ARegisterContract;
import com.evvivia.nftea.mvp.model.ARegisterModel;
import com.evvivia.nftea.mvp.view.activity.ARegisterActivity;
import com.evvivia.nftea.net.RxObserver1;

public class ARegisterPresenter extends BasePresenter<ARegisterActivity, ARegisterModel> implements ARegisterContract.Presenter {

    /**
     * Supplies the model instance that BasePresenter later hands back through getModel(); the base
     * class declares the method as crateModel.
     */
    @Override
    protected ARegisterModel crateModel() {
        return new ARegisterModel();
    }

    @Override
    public void sendCode(String mobile, String captchaType) {
        getModel().sendCode(mobile, captchaType).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String code, String msg) {
                        // Only msg reaches the view; the code string is dropped, so the screen
                        // cannot tell one failure kind from another.
                        getView().sendCodeFailed(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().sendCodeSuccess();
                    }
                });
    }

    @Override
    public void register(String mobile, String password, String captcha, String inviterImaccount) {
        getModel().register(mobile, password, captcha, inviterImaccount).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String code, String msg) {
                        getView().registerFailed(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        // The payload is cast to String without a check, so a response whose data
                        // is not a string throws ClassCastException here.
                        getView().registerSuccess((String) result.getData());
                    }
                });
    }
}

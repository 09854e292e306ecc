/*
 * Defines the register screen's MVP interfaces. The Model issues sendCode and register as
 * Observables, and the View has a success callback and a failed callback with a message for each.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class ARegisterContract {
    public interface Model extends IModel {
        Observable<HttpResult> sendCode(String mobile, String reason);

        Observable<HttpResult> register(String phone, String verifyCode, String pwd, String recommend);
    }

    public interface View extends IView {
        void sendCodeSuccess();

        void registerSuccess(String resultData);

        void registerFailed(String msg);

        void sendCodeFailed(String msg);
    }

    public interface Presenter {
        void sendCode(String mobile, String captchaType);

        /**
         * The argument order differs from Model.register, which takes the code before the
         * password, so an implementation must reorder the arguments when it forwards them.
         */
        void register(String mobile, String password, String captcha, String inviterImaccount);
    }
}

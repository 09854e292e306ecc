/*
 * Declares the view, model and presenter interfaces for a password-change step that first sends a
 * verification code to a phone and then checks phone and code. The presenter's three methods
 * mirror the model's three requests, and the view has a success and a failure callback for each
 * stage.
 */
package com.evvivia.nftea.mvp.contract.user;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class AModifyPwdOneContract {

    public interface View extends IView {

        void getCodeSuccess();

        void getCodefiald(String msg);

        /**
         * The success callback for the check stage receives a token string, while the code-sending
         * success callback receives nothing.
         */
        void codeSuccess(String token);

        void codeFailed(String msg);
    }

    public interface Model extends IModel {
        /**
         * Takes type before phone, the same order as the presenter's getCode.
         */
        Observable<HttpResult> sendCode(String type, String phone);

        Observable<HttpResult> phoneCode(String phone, String code);

        Observable<HttpResult> phoneCode1(String phone, String code);
    }

    public interface Presenter {
        void getCode(String type, String phone);

        void phoneCode(String phone, String code);

        void phoneCode1(String phone, String code);
    }

}

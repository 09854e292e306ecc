/*
 * Declares the roles for the phone-code registration step: sending a code to a phone and checking
 * a phone with a code. Each step has paired success and failure callbacks, and only the check's
 * success carries a String.
 */
package com.evvivia.nftea.mvp.contract.register;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class ANewRegisterCodeContract {
    public interface Model extends IModel {
        Observable<HttpResult> phoneCode(String phone, String code);

        /**
         * Takes a second String named sign, which Presenter.getCode receives as type.
         */
        Observable<HttpResult> getCode(String phone, String sign);
    }

    public interface View extends IView {
        void codeSuccess(String data);

        void codeFailed(String msg);

        void sendCodeSuccess();

        void sendCodeFailed(String msg);
    }

    public interface Presenter {
        void phoneCode(String phone, String phoneCode);

        void getCode(String phone, String type);
    }
}

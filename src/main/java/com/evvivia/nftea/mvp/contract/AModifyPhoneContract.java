/*
 * Contract for requesting a code, validating an old phone with a code, and modifying the phone
 * with phone, password and code. validOldSuccess receives a code String, while getCodeSuccess and
 * modifySuccess take no arguments.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class AModifyPhoneContract {

    public interface Model extends IModel {
        Observable<HttpResult> getCode(String phone, String type);

        /**
         * Argument order is phone, password, code, unlike validOldPhone, which takes phone then
         * code; all are Strings, so a swap still compiles.
         */
        Observable<HttpResult> modifyPhone(String phone, String password, String code);

        Observable<HttpResult> validOldPhone(String phone, String code);
    }

    public interface View extends IView {
        void getCodeSuccess();

        void validOldSuccess(String code);

        void modifySuccess();
    }

    public interface Presenter {
        void getCode(String phone, String type);

        void modifyPhone(String phone, String password, String code);

        void validOldPhone(String phone, String code);
    }
}

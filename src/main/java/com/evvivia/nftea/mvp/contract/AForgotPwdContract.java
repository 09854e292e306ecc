/*
 * Contract for requesting a code for a phone and type, and for calling forgetPassword with a phone
 * and code. forgetPasswordSuccess receives a phone String, while getCodeSuccess takes no
 * arguments.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class AForgotPwdContract {

    public interface Model extends IModel {

        Observable<HttpResult> getCode(String phone, String type);

        Observable<HttpResult> forgetPassword(String phone, String code);
    }

    public interface View extends IView {

        void getCodeSuccess();

        void forgetPasswordSuccess(String phone);
    }

    public interface Presenter {
        void getCode(String phone, String type);

        void forgetPassword(String phone, String code);
    }
}

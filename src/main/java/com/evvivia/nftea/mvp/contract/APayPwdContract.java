/*
 * Contract for setting a pay password through two parallel calls, setPayPassword and
 * setPayPassword1, each taking oldPwd and password and returning a raw HttpResult.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class APayPwdContract {

    public interface Model extends IModel {

        Observable<HttpResult> setPayPassword(String oldPwd, String password);
        /**
         * Has the same parameters as setPayPassword; View declares only setPayPasswordSuccess and
         * complete() for either variant.
         */
        Observable<HttpResult> setPayPassword1(String oldPwd, String password);
    }

    public interface View extends IView {

        void setPayPasswordSuccess();
        void complete();
    }

    public interface Presenter {

        void setPayPassword(String oldPwd, String password);
        void setPayPassword1(String oldPwd, String password);

    }
}

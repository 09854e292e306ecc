/*
 * Contract for changing a password by sending pwd and confirmPwd to a single Model call that
 * returns a raw HttpResult. View declares two no-argument callbacks, validPwdSuccess and
 * modifySuccess.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class AModifyPwdContract {

    public interface Model extends IModel {

        Observable<HttpResult> modifyPwd(String pwd, String confirmPwd);
    }

    public interface View extends IView {

        void validPwdSuccess();

        void modifySuccess();
    }

    public interface Presenter {

        void modifyPwd(String pwd, String confirmPwd);
    }
}

/*
 * Contract for resetting a password with a token String and a new password; Model returns a raw
 * HttpResult and View gets a no-argument resetPasswordSuccess.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class ANewPwdContract {

    public interface Model extends IModel {

        Observable<HttpResult> resetPassword(String token, String password);
    }

    public interface View extends IView {

        void resetPasswordSuccess();
    }

    public interface Presenter {

        void resetPassword(String token, String password);
    }
}

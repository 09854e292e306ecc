/*
 * Defines password setting: the Presenter's setPwd pairs with the Model call, which returns a raw
 * HttpResult Observable, and success reaches View.setPwdSuccess with no data.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class ASettingPwdContract {
    public interface Model extends IModel {
        Observable<HttpResult> setPwd(String newPwd, String confirmNewPwd);
    }

    public interface View extends IView {
        void setPwdSuccess();
    }

    public interface Presenter {
        void setPwd(String password, String confirm_password);
    }
}

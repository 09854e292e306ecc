/*
 * Declares the roles for changing the login password from an old value to a new one. The Model
 * returns a raw HttpResult, which the View receives whole on success.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTUpdatePsdContract {
    /**
     * Both passwords travel as plain String arguments in old-then-new order.
     */
    public interface Model extends IModel {

        //修改密码
        Observable<HttpResult> updatePsd(String oldPassword, String newPassword);
    }

    /**
     * There is no error or complete callback, so updatePsdFailed is the only failure path this
     * View declares.
     */
    public interface View extends IView {

        /**
         * 修改密码成功
         * @param httpResult
         */
        void updatePsdSuccess(HttpResult httpResult);

        /**
         * 修改密码失败
         * @param msg String
         */
        void updatePsdFailed(String msg);

    }

    public interface Presenter {

        //修改密码
        void updatePsd(String oldPassword, String newPassword);

    }
}

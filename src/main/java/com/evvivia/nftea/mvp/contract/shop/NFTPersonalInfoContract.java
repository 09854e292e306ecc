/*
 * Declares the roles for updating a user's avatar URL, nickname, sex and birth time. All four are
 * passed as Strings to a Model that returns a raw HttpResult.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTPersonalInfoContract {
    public interface Model extends IModel {

        //更新用户信息
        Observable<HttpResult> updateUserInfo(String headUrl, String nickName, String sex,String birthTime);
    }

    /**
     * This View has no error or complete callback. Success receives the whole HttpResult rather
     * than an unwrapped value, and failure gets only a message.
     */
    public interface View extends IView {

        /**
         * 更新用户信息成功
         */
        void updateUserInfoSuccess(HttpResult msg);

        /**
         * 更新用户信息失败
         * @param msg
         */
        void updateUserInfoFailed(String msg);

    }

    /**
     * The argument order is the same as in the Model.
     */
    public interface Presenter {

        //更新用户信息
        void updateUserInfo(String headUrl, String nickName, String sex,String birthTime);

    }
}

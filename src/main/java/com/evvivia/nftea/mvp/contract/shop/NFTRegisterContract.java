/*
 * Declares the roles for sign-up: requesting a verification code and registering with it. sendCode
 * returns a raw HttpResult and register returns a login bean.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTLoginBean;

import io.reactivex.Observable;

public class NFTRegisterContract {
    public interface Model extends IModel {
        /**
         * The area code is sent only with sendCode, because register's parameters have none.
         */
        Observable<HttpResult> sendCode(String areaCode, String mobile);
        /**
         * The four register Strings are passed in this fixed order, with inviteCode last.
         */
        Observable<HttpResult<NFTLoginBean>> register(String mobile, String password, String authCode, String inviteCode);
    }

    /**
     * This View has no error or complete callbacks.
     */
    public interface View extends IView {
        void sendCodeSuccess(String msg);
        void sendCodeFailed(String msg);
        /**
         * registerSuccess receives the whole HttpResult, not just the NFTLoginBean.
         */
        void registerSuccess(HttpResult<NFTLoginBean> httpResult);
        void registerFailed(String msg);
    }

    public interface Presenter {

        //获取手机验证码
        void sendCode(String areaCode, String mobile);
        //注册
        void register(String mobile, String password, String authCode, String inviteCode);
    }
}

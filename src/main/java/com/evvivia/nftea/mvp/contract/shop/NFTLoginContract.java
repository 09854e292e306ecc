/*
 * Declares the roles for signing in by SMS code or by password and for requesting that code. The
 * Model returns RxJava Observables. Both login calls carry a typed login payload, while sendCode
 * returns a raw HttpResult with no declared body type. The View has a success and a fail callback
 * per action plus error and complete. Sending a code and logging in with it are separate calls,
 * and nothing here enforces their order.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTLoginBean;

import io.reactivex.Observable;

public class NFTLoginContract {
    /**
     * The Model spells loginbyCode and loginbyPsd with a lower-case b, while the Presenter uses
     * loginByCode and loginByPsd. Wiring code must use each spelling exactly. The area code is
     * always passed apart from the mobile number.
     */
    public interface Model extends IModel {
        //通过验证码登录
        Observable<HttpResult<NFTLoginBean>> loginbyCode(String areaCode, String mobile, String code);

        //通过密码登录
        Observable<HttpResult<NFTLoginBean>> loginbyPsd(String areaCode, String mobile, String password);

        //获取手机验证码
        Observable<HttpResult> sendCode(String areaCode, String mobile);
    }

    /**
     * sendCodeSuccess takes no argument, so any body in sendCode's raw HttpResult is not forwarded
     * through this callback.
     */
    public interface View extends IView {

        /**
         * 通过验证码登录成功
         * @param nftLoginBean NFTLoginBean
         */
        void loginByCodeSuccess(NFTLoginBean nftLoginBean);

        /**
         * 通过验证码登录失败
         * @param msg 失败msg
         */
        void loginByCodeFail(String msg);

        /**
         * 获取验证码成功
         */
        void sendCodeSuccess();

        /**
         * 获取验证码失败
         * @param msg 失败msg
         */
        void sendCodeFailed(String msg);

        /**
         * 通过密码登录成功
         * @param nftLoginBean NFTLoginBean
         */
        void loginByPsdSuccess(NFTLoginBean nftLoginBean);

        /**
         * 通过密码登录失败
         * @param msg String
         */
        void loginByPsdFail(String msg);

        /**
         * 错误
         */
        void error(String msg);
        /**
         * 完成
         */
        void complete();
    }

    /**
     * The parameter lists match the Model one for one. All methods return void, so outcomes come
     * back through the View.
     */
    public interface Presenter {
        //通过验证码登录
        void loginByCode(String areaCode, String mobile, String code);

        //通过密码登录
        void loginByPsd(String areaCode, String mobile, String password);

        //获取手机验证码
        void sendCode(String areaCode, String mobile);
    }
}

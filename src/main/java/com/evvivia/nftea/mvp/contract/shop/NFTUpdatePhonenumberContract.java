/*
 * Declares the roles for changing the account phone number: sending a code, checking it, then
 * submitting the new number with a code. Each step is its own Observable and View callback pair,
 * and nothing in these interfaces enforces the order of the steps.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTUpdatePhonenumberContract {
    /**
     * sendCode returns a raw HttpResult, while checkCode and updateMobile wrap a String. checkCode
     * takes only the code, so which number it checks against is not carried in this call.
     */
    public interface Model extends IModel {

        //发送验证码
        Observable<HttpResult> sendCode(String areaCode, String mobile);

        //校验验证码
        Observable<HttpResult<String>> checkCode(String authcode);

        //更换手机号
        Observable<HttpResult<String>> updateMobile(String mobile, String authcode);
    }

    /**
     * All six result callbacks take a String, including sendCodeSuccess, though the Model's
     * sendCode has no typed body. An implementation picks which String to pass.
     */
    public interface View extends IView {

        /**
         * 发送验证码成功
         */
        void sendCodeSuccess(String json);

        /**
         * 发送验证码失败
         */
        void sendCodeFailed(String json);

        /**
         * 校验验证码成功
         */
        void checkCodeSuccess(String bean);

        /**
         * 校验验证码失败
         */
        void checkCodeFailed(String json);

        /**
         * 更换手机号成功
         */
        void updateMobileSuccess(String bean);

        /**
         * 更换手机号失败
         */
        void updateMobileFailed(String json);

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
     * The parameters match the Model, and updateMobile needs the code again alongside the new
     * mobile.
     */
    public interface Presenter {

        //发送验证码
        void sendCode(String areaCode, String mobile);

        //检验验证码
        void checkCode(String authcode);

        //更换手机号
        void updateMobile(String mobile, String authcode);
    }
}

/*
 * Contract for signing in by password, by code, or through the weixin, qq, weibo and alipay calls,
 * plus fetching a system article title by key. Password and provider logins return
 * HttpResult<UserLoginResponse>, while loginByCode alone returns HttpResult<UserResult>.
 * alipayAuthor takes no arguments and returns a raw HttpResult, and alipayLogin takes a code. View
 * also declares zfbSuc and zfbFaild, each taking a String.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.UserLoginResponse;
import com.evvivia.nftea.entity.user.UserResult;

import io.reactivex.Observable;

public class ALoginContract {

    public interface Model extends IModel {

        Observable<HttpResult<UserLoginResponse>> loginByPwd(String account, String password);

        Observable<HttpResult<UserResult>> loginByCode(String account, String code);

        Observable<HttpResult> getCode(String phone, String type);

        /**
         * Model takes only the key; the int type given to Presenter.systemArticleTitle is not part
         * of this call, and View's getArticleTitleSuccess takes an int type of its own.
         */
        Observable<HttpResult> systemArticleTitle(String key);

        Observable<HttpResult<UserLoginResponse>> weixinLogin(String unionId);

        /**
         * QQ登录
         */
        Observable<HttpResult<UserLoginResponse>> qqLogin(String token, String unionId);

        /**
         * 微博登录
         */
        Observable<HttpResult<UserLoginResponse>> weiboLogin(String unionId);

        Observable<HttpResult> alipayAuthor();

        /**
         * 获取支付宝信息
         */
        Observable<HttpResult<UserLoginResponse>> alipayLogin(String code);
    }

    public interface View extends IView {

        void sendCodeSuccess();

        /**
         * 登陆成功
         */
        void loginSuccess(UserLoginResponse data);

        /**
         * Has the same UserLoginResponse parameter as loginSuccess; every View implementation must
         * provide both.
         */
        void loginSuccess1(UserLoginResponse data);

        void getArticleTitleSuccess(String data,int type);


        void zfbSuc(String data);

        void zfbFaild(String data);


    }

    public interface Presenter {

        void getCode(String phone, String type);

        /**
         * Presenter names the first argument phone, while Model.loginByCode names it account; both
         * fill the same String position.
         */
        void loginByCode(String phone, String code);

        void loginByPwd(String phone, String password);

        void systemArticleTitle(String key,int type);

        void weixinLogin(String unionId);
        /**
         * QQ登录
         */
        void qqLogin(String token, String unionId);

        /**
         * 微博登录
         */
        void weiboLogin(String unionId);


        void alipayAuthor();


        /**
         * 获取支付宝信息
         */
        void alipayLogin(String code);

    }
}

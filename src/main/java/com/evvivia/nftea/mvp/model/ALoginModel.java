/*
 * Forwards login requests to the user service: password login, four third-party logins that each
 * send a code string, and a request with no arguments returning an untyped HttpResult. Each
 * returns its Observable unsubscribed, and the login calls share the UserLoginResponse payload
 * type.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.response.UserLoginResponse;
import com.evvivia.nftea.entity.user.UserResult;
import com.evvivia.nftea.mvp.contract.ALoginContract;

import io.reactivex.Observable;

public class ALoginModel implements ALoginContract.Model {


    @Override
    public Observable<HttpResult<UserLoginResponse>> loginByPwd(String password, String phone) {
        // Password goes before phone, matching this method's own parameter order.
        return Http.get().apiService(IUserApi.class).loginByPwd(password, phone);
    }



    @Override
    public Observable<HttpResult<UserLoginResponse>> qqLogin(String code, String pkgName) {
        // Sends pkgName together with the code; the other third-party logins send the code alone.
        return Http.get().apiService(IUserApi.class).qqLogin(code, pkgName);
    }

    @Override
    public Observable<HttpResult<UserLoginResponse>> weiboLogin(String code) {
        return Http.get().apiService(IUserApi.class).weiboLogin(code);
    }

    @Override
    public Observable<HttpResult<UserLoginResponse>> weixinLogin(String code) {
        return Http.get().apiService(IUserApi.class).weixinLogin(code);
    }

    @Override
    public Observable<HttpResult<UserLoginResponse>> alipayLogin(String auth_code) {
        // The auth_code string is forwarded unchanged to alipayLogin.
        return Http.get().apiService(IUserApi.class).alipayLogin(auth_code);
    }

    @Override
    public Observable<HttpResult> alipayAuthor() {
        // Forwards to alipayInfoStr, which takes no arguments.
        return Http.get().apiService(IUserApi.class).alipayInfoStr();
    }

    @Override
    public Observable<HttpResult> getCode(String phone, String type) {
        return null;
    }

    @Override
    public Observable<HttpResult<UserResult>> loginByCode(String phone, String verify) {
        return null;
    }

    @Override
    public Observable<HttpResult> systemArticleTitle(String code) {
        return null;
    }

}

/*
 * Implements ALoginContract.Model for the registration flow. loginByPwd, qqLogin, weiboLogin,
 * weixinLogin and alipayLogin each forward their credentials to the matching IUserApi endpoint and
 * return its Observable of a UserLoginResponse, so every login route ends in the same response
 * type.
 */
package com.evvivia.nftea.mvp.model.register;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.response.UserLoginResponse;
import com.evvivia.nftea.entity.user.UserResult;
import com.evvivia.nftea.mvp.contract.ALoginContract;

import io.reactivex.Observable;

public class ANewRegisterModel implements ALoginContract.Model {


    @Override
    public Observable<HttpResult<UserResult>> loginByCode(final String phone, final String code) {
        return null;
    }

    @Override
    public Observable<HttpResult> getCode(String phone, String date) {
        return null;
    }

    @Override
    public Observable<HttpResult> systemArticleTitle(String title) {
        return null;
    }

    /**
     * Phone and password are sent as given; no hashing or trimming happens here, so any such step
     * belongs to the caller or the service.
     */
    @Override
    public Observable<HttpResult<UserLoginResponse>> loginByPwd(String phone, String pwd) {
        return Http.get().apiService(IUserApi.class).loginByPwd(phone, pwd);
    }

    /**
     * The only third-party login that sends two values, the openId alongside the access token.
     */
    @Override
    public Observable<HttpResult<UserLoginResponse>> qqLogin(String openId, String accessToken) {
        return Http.get().apiService(IUserApi.class).qqLogin(openId, accessToken);
    }

    @Override
    public Observable<HttpResult<UserLoginResponse>> weiboLogin(String accessToken) {
        // Sends only the access token, in the same way as weixinLogin.
        return Http.get().apiService(IUserApi.class).weiboLogin(accessToken);
    }

    @Override
    public Observable<HttpResult<UserLoginResponse>> weixinLogin(String accessToken) {
        return Http.get().apiService(IUserApi.class).weixinLogin(accessToken);
    }

    @Override
    public Observable<HttpResult<UserLoginResponse>> alipayLogin(String code) {
        // Sends a code rather than an access token; the parameter is the only difference this
        // model sees.
        return Http.get().apiService(IUserApi.class).alipayLogin(code);
    }

    @Override
    public Observable<HttpResult> alipayAuthor() {
        return null;
    }
}

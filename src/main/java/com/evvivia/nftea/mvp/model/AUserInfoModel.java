/*
 * Supports profile editing: it reads the detailed user info, saves nickname, image, gender and
 * birth, and fetches an upload token.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.user.UserDetailInfoResult;
import com.evvivia.nftea.mvp.contract.AUserInfoContract;

import io.reactivex.Observable;

public class AUserInfoModel implements AUserInfoContract.Model {

    /**
     * All four fields go in one request; empty or null values are forwarded as given.
     */
    @Override
    public Observable<HttpResult> editUserInfo(String nickName, String image, String gender, String birth) {
        return Http.get().apiService(IUserApi.class).editUserInfo(nickName,image,gender,birth);
    }

    @Override
    public Observable<HttpResult<UserDetailInfoResult>> getUserInfo() {
        return Http.get().apiService(IUserApi.class).getUserInfo();
    }

    /**
     * Unlike the other two calls, the token request goes to the common service, through
     * getQiniToken.
     */
    @Override
    public Observable<HttpResult<QiniuTokenResult>> getToken() {
        return Http.get().apiService(ICommomApi.class).getQiniToken();
    }
}

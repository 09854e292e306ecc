/*
 * Sends verification codes and binds a phone number to an account in two variants, returning each
 * request's Observable for the caller to subscribe to.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.ABindAccountContract;

import io.reactivex.Observable;

public class ABindAccountModel implements ABindAccountContract.Model {


    @Override
    public Observable<HttpResult> sendCode(String phone, String type) {
        // Phone goes before type in the common service's sendCode.
        return Http.get().apiService(ICommomApi.class).sendCode(phone, type);
    }

    @Override
    public Observable<HttpResult> bindPhone(String phone, String tempToken, String code) {
            // The arguments are reordered: the user service receives phone, code, then tempToken.
            return Http.get().apiService(IUserApi.class).bindPhone(phone, code, tempToken);
    }

    @Override
    public Observable<HttpResult> bindPhone1(String phone, String code,String wechat,String password) {
        // The user service receives password before wechat, the reverse of this method's parameter
        // order.
        return Http.get().apiService(IUserApi.class).bindPhone1(phone, code,password,wechat);
    }
}

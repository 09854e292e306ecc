/*
 * Issues the two registration requests: a verification code sent to a mobile number for a given
 * reason, then account creation with phone, code, password and recommend value.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.ARegisterContract;

import io.reactivex.Observable;

public class ARegisterModel implements ARegisterContract.Model {

    @Override
    public Observable<HttpResult> sendCode(String mobile, String reason) {
        return Http.get().apiService(ICommomApi.class).sendCode(mobile,reason);
    }

    /**
     * The four arguments reach the user service in the order they are received.
     */
    @Override
    public Observable<HttpResult> register(String phone, String verifyCode, String pwd, String recommend) {
        return Http.get().apiService(IUserApi.class).register(phone,verifyCode,pwd,recommend);
    }
}

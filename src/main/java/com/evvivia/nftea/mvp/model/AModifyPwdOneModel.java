/*
 * Sends a verification code and checks phone and code through the user service in two variants for
 * the password-change step.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.user.AModifyPwdOneContract;

import io.reactivex.Observable;

public class AModifyPwdOneModel implements AModifyPwdOneContract.Model {
    @Override
    public Observable<HttpResult> sendCode(String type, String phone) {
        // Type goes before phone, in the same order as this method's parameters.
        return Http.get().apiService(ICommomApi.class).sendCode(type, phone);
    }

    @Override
    public Observable<HttpResult> phoneCode(String phone, String code) {
        // Forwards to the user service's phoneCode with phone and code unchanged.
        return Http.get().apiService(IUserApi.class).phoneCode(phone, code);
    }

    @Override
    public Observable<HttpResult> phoneCode1(String phone, String code) {
        // Forwards to validPhone, the same service call that the phone-change model uses for its
        // old-phone check.
        return Http.get().apiService(IUserApi.class).validPhone(phone, code);
    }

}

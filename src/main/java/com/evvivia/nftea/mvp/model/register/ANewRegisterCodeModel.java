/*
 * Backs the verification-code step with two requests: getCode asks the common API's sendCode to
 * send a code for the phone with the given sign, and phoneCode submits the phone and entered code
 * to the user API.
 */
package com.evvivia.nftea.mvp.model.register;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.register.ANewRegisterCodeContract;

import io.reactivex.Observable;

/**
 * 验证码
 */
public class ANewRegisterCodeModel implements ANewRegisterCodeContract.Model {

    @Override
    public Observable<HttpResult> phoneCode(final String phone, final String code) {
        return Http.get().apiService(IUserApi.class).phoneCode(phone, code);
    }

    /**
     * The sign argument is forwarded untouched; this call goes to ICommomApi, not IUserApi like
     * phoneCode.
     */
    @Override
    public Observable<HttpResult> getCode(String phone, String sign) {
        return Http.get().apiService(ICommomApi.class).sendCode(phone, sign);
    }
}

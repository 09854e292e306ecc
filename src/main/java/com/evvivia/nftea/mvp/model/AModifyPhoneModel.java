/*
 * Runs a phone-change sequence through the common and user services: send a code, check the old
 * phone with it, then bind the new phone with a token.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.AModifyPhoneContract;

import io.reactivex.Observable;

public class AModifyPhoneModel implements AModifyPhoneContract.Model {
    @Override
    public Observable<HttpResult> getCode(String phone, String type) {
        // The common service receives type before phone, unlike the bank-card and account-binding
        // models, which pass phone first.
        return Http.get().apiService(ICommomApi.class).sendCode(type, phone);
    }

    @Override
    public Observable<HttpResult> validOldPhone(String phone, String verify) {
        // Checks the phone and code with the user service's validPhone.
        return Http.get().apiService(IUserApi.class).validPhone(phone, verify);
    }

    @Override
    public Observable<HttpResult> modifyPhone(String phone, String verify, String token) {
        // The arguments are reordered: bindNewPhone receives token, verify, then phone.
        return Http.get().apiService(IUserApi.class).bindNewPhone(token, verify, phone);
    }
}

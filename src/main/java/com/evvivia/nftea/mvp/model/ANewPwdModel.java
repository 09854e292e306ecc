/*
 * Submits a new password for a phone number through the user service.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.ANewPwdContract;

import io.reactivex.Observable;

public class ANewPwdModel implements ANewPwdContract.Model {
    @Override
    public Observable<HttpResult> resetPassword(String phone, String password) {
        // Only phone and password are sent, in that order, to resetPassword.
        return Http.get().apiService(IUserApi.class).resetPassword(phone, password);
    }
}

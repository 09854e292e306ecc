/*
 * Passes pay-password requests to the user service: one sets a new pay password from the two
 * values given, and the other changes it from an old one.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.APayPwdContract;

import io.reactivex.Observable;

public class APayPwdModel implements APayPwdContract.Model {

    @Override
    public Observable<HttpResult> setPayPassword(String surePayment, String payPassword) {
       return Http.get().apiService(IUserApi.class).setPayPassword(surePayment,payPassword);
    }

    /**
     * Despite its name, this calls modifyPayPassword, sending the old password first and the new
     * one second.
     */
    @Override
    public Observable<HttpResult> setPayPassword1(String oldPayPassword, String payPassword) {
        return Http.get().apiService(IUserApi.class).modifyPayPassword(oldPayPassword,payPassword);
    }
}

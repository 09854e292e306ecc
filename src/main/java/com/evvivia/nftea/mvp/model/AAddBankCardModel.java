/*
 * Builds bank-card requests by obtaining service interfaces from Http and returning each call's
 * Observable without subscribing, so the caller decides when the request runs and where results
 * go.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IBankApi;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.mvp.contract.AAddBankCardContract;

import io.reactivex.Observable;

public class AAddBankCardModel implements AAddBankCardContract.Model {
    @Override
    public Observable<HttpResult> addBank(String account, String bank, String nickName, String place, String phone, String verify) {
        // All six fields go to the bank service in the order received; none are checked here.
        return Http.get().apiService(IBankApi.class).addBank(account, bank, nickName, place, phone, verify);
    }

    @Override
    public Observable<HttpResult> sendCode(String phone, String type) {
        // Uses the common service rather than the bank service, passing phone before type.
        return Http.get().apiService(ICommomApi.class).sendCode(phone, type);
    }
}

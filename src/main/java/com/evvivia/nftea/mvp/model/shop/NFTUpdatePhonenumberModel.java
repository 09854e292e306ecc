/*
 * Supports a phone-number change through three calls. It sends an SMS code, checks that code with
 * the SMS API, and updates the mobile number with an id through the mine API.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.api.shop.ISmsApi;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePhonenumberContract;

import io.reactivex.Observable;

public class NFTUpdatePhonenumberModel implements NFTUpdatePhonenumberContract.Model {

    @Override
    public Observable<HttpResult> sendCode(String mobile, String type) {
        return Http.get().apiService(ISmsApi.class).sendCode(mobile, type);
    }

    @Override
    public Observable<HttpResult<String>> checkCode(String code) {
        // Only the code is sent, and the string the check returns is handed back inside HttpResult
        // for the caller to use.
        return Http.get().apiService(ISmsApi.class).checkUpdateMobileCode(code);
    }

    @Override
    public Observable<HttpResult<String>> updateMobile(String id, String mobile) {
        // The API takes the arguments in reverse order
        return Http.get().apiService(IMineApi.class).updateMobile(mobile, id);
    }
}

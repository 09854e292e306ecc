/*
 * Gives the login flow three network calls, each built from a fresh Http.get() service and
 * returned without subscribing. One sends an SMS code, and the other two log in with either a
 * password or a received code. Both login paths yield the same NFTLoginBean result and send a
 * clientId along with the mobile number.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.ILoginApi;
import com.evvivia.nftea.api.shop.ISmsApi;
import com.evvivia.nftea.entity.shop.NFTLoginBean;
import com.evvivia.nftea.mvp.contract.shop.NFTLoginContract;

import io.reactivex.Observable;

public class NFTLoginModel implements NFTLoginContract.Model {

    @Override
    public Observable<HttpResult> sendCode(String mobile, String type) {
        return Http.get().apiService(ISmsApi.class).sendCode(mobile, type);
    }

    @Override
    public Observable<HttpResult<NFTLoginBean>> loginbyPsd(String mobile, String password, String clientId) {
        return Http.get().apiService(ILoginApi.class).loginByPsd(mobile, password, clientId);
    }

    @Override
    public Observable<HttpResult<NFTLoginBean>> loginbyCode(String mobile, String code, String clientId) {
        return Http.get().apiService(ILoginApi.class).loginByCode(mobile, code, clientId);
    }
}

/*
 * Sends the old and new passwords to the login API's update call in that order and returns the
 * untyped result Observable without subscribing.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.ILoginApi;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePsdContract;

import io.reactivex.Observable;

public class NFTUpdatePsdModel implements NFTUpdatePsdContract.Model {

    @Override
    public Observable<HttpResult> updatePsd(String oldPassword, String newPassword) {
        return Http.get().apiService(ILoginApi.class).updatePsd(oldPassword, newPassword);
    }
}

/*
 * Sends the user's edited profile fields to the mine API in a single update call.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.mvp.contract.shop.NFTPersonalInfoContract;

import io.reactivex.Observable;

public class NFTPersonalInfoModel implements NFTPersonalInfoContract.Model {

    @Override
    public Observable<HttpResult> updateUserInfo(String nickname, String birthday, String sex, String headUrl) {
        return Http.get().apiService(IMineApi.class).updateUserInfo(nickname, birthday, sex, headUrl);
    }
}

/*
 * Reads user info for the auth-success screen by calling the mine API's getUserInfo, the same
 * endpoint NFTHomeModel.getUserMyInfo uses, and returns its Observable unchanged.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTAuthSuccessContract;

import io.reactivex.Observable;

public class NFTAuthSuccessModel implements NFTAuthSuccessContract.Model {
    @Override
    public Observable<HttpResult<NFTUserInfoBean>> getAuthInfo() {
        return Http.get().apiService(IMineApi.class).getUserInfo();
    }
}

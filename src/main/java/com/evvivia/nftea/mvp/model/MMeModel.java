/*
 * Loads the user's info from the mine service. Here getUserMyInfo maps to IMineApi.getUserInfo,
 * not to the IUserApi.getMyInfo call the recharge and withdraw models use.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.MMeContract;

import io.reactivex.Observable;

public class MMeModel implements MMeContract.Model {
    @Override
    public Observable<HttpResult<NFTUserInfoBean>> getUserMyInfo() {
        return Http.get().apiService(IMineApi.class).getUserInfo();
    }
}

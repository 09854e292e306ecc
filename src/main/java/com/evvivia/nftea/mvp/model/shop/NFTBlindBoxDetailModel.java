/*
 * Handles one blind box through the mine API: getMyBlindBoxDetail loads it by id, openBlindBox
 * opens it and yields an NFTBlindBoxPrizeBean, and blindBoxClaimPrize claims a prize by its prize
 * id and yields an NFTUserBlindBoxBean.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTBlindBoxBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;

import io.reactivex.Observable;

public class NFTBlindBoxDetailModel implements NFTBlindBoxContract.MyDetailModel {

    @Override
    public Observable<HttpResult<NFTBlindBoxBean>> getMyBlindBoxDetail(String blindBoxId) {
        return Http.get().apiService(IMineApi.class).getMyBlindBoxDetail(blindBoxId);
    }

    /**
     * Maps to IMineApi.openMyBlindBox; the contract and service names differ, so search both when
     * tracing this call.
     */
    @Override
    public Observable<HttpResult<NFTBlindBoxPrizeBean>> openBlindBox(String blindBoxId) {
        return Http.get().apiService(IMineApi.class).openMyBlindBox(blindBoxId);
    }

    @Override
    public Observable<HttpResult<NFTUserBlindBoxBean>> blindBoxClaimPrize(String prizeId) {
        return Http.get().apiService(IMineApi.class).blindBoxClaimPrize(prizeId);
    }

}

/*
 * Fetches one of the user's benefit cards by card id from the mine API and returns the Observable
 * unsubscribed. It implements the detail half of the shared benefit-card contract.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBenefitCardContract;

import io.reactivex.Observable;

public class NFTMyCardDetailModel implements NFTBenefitCardContract.DetailModel {

    @Override
    public Observable<HttpResult<NFTBenefitCardBean>> getMyCardDetail(String cardId) {
        return Http.get().apiService(IMineApi.class).getMyCardDetail(cardId);
    }
}

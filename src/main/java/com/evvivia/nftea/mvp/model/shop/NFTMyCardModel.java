/*
 * Implements the list half of the shared benefit-card contract, whose detail half is
 * NFTMyCardDetailModel. It requests one page of the user's cards from the mine API.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBenefitCardContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTMyCardModel implements NFTBenefitCardContract.ListModel {

    @Override
    public Observable<HttpResult<List<NFTBenefitCardBean>>> getMyCards(int pageNum, int pageSize) {
        return Http.get().apiService(IMineApi.class).getMyCards(pageNum, pageSize);
    }
}

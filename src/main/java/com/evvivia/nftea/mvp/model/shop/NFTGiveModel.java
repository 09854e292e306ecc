/*
 * Submits a give request through the products API: giveOthers passes the product id, target and
 * personal strings in that order, checks none of them, and returns the raw result.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.mvp.contract.shop.NFTGiveContract;

import io.reactivex.Observable;

public class NFTGiveModel implements NFTGiveContract.Model {
    @Override
    public Observable<HttpResult> giveOthers(String productId, String target, String personal) {
        return Http.get().apiService(IProductsApi.class).giveOthers(productId, target, personal);
    }
}

/*
 * Fetches one order's detail from the order API by its id and returns the Observable unsubscribed,
 * leaving error handling and threading to the caller.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IOrderApi;
import com.evvivia.nftea.entity.shop.NFTOrderDetailBean;
import com.evvivia.nftea.mvp.contract.shop.NFTOrderDetailContract;

import io.reactivex.Observable;

public class NFTOrderDetailModel implements NFTOrderDetailContract.Model {

    @Override
    public Observable<HttpResult<NFTOrderDetailBean>> getOrderDetail(String orderId) {
        return Http.get().apiService(IOrderApi.class).getOrderDetail(orderId);
    }
}

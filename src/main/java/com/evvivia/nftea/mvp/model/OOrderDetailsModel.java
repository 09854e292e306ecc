/*
 * Fetches an order's detail and its logistics progress as two separate IOrderApi requests keyed by
 * the same numeric order number. They share no state, so they can be issued in either order or
 * together.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.mvp.contract.OOrderDetailsContract;

import io.reactivex.Observable;

public class OOrderDetailsModel implements OOrderDetailsContract.Model {
    @Override
    public Observable<HttpResult<OrderDetailResponse>> getOrderDetail(long orderNo) {
        return Http.get().apiService(IOrderApi.class).orderDetail(orderNo);
    }

    @Override
    public Observable<HttpResult<LogisticsProgressResult>> getOrderDetailLogistics(long orderNo) {
        return Http.get().apiService(IOrderApi.class).logistics(orderNo);
    }
}

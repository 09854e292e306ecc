/*
 * Creates an order from a cart by forwarding cart id, address id, coupon id and remark to
 * IOrderApi in one request, returning the Observable that carries the created-order response.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.response.CreateOrderResponse;
import com.evvivia.nftea.mvp.contract.OOrderSettlementContract;

import io.reactivex.Observable;

public class OOrderSettlementModel implements OOrderSettlementContract.Model {
    @Override
    public Observable<HttpResult<CreateOrderResponse>> createOrder(long cartId, Integer addressId, String couponId, String remark) {
        return Http.get().apiService(IOrderApi.class).createOrder(cartId,addressId, couponId, remark);
    }
}

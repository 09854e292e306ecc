/*
 * Requests one page of orders filtered by status, forwarding status, page and page size unchanged
 * to IOrderApi. The boxed Integer page values may be null here and are passed along as they are.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.response.OrderListResponse;
import com.evvivia.nftea.mvp.contract.OOrderManagerContract;

import io.reactivex.Observable;

import java.util.List;

public class OOrderManagerModel implements OOrderManagerContract.Model {
    @Override
    public Observable<HttpResult<List<OrderListResponse>>> getOrderList(String status,Integer page,Integer pageSize) {
        return Http.get().apiService(IOrderApi.class).orderList(status,page,pageSize);
    }
}

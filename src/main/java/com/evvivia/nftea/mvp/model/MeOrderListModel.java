/*
 * Fetches one page of orders filtered by a status string from the order service. pageNum and
 * pageSize are boxed Integers, so null values pass through unchanged.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.response.OrderListResponse;
import com.evvivia.nftea.mvp.contract.MeOrderListContract;

import io.reactivex.Observable;

import java.util.List;

public class MeOrderListModel implements MeOrderListContract.Model {
    @Override
    public Observable<HttpResult<List<OrderListResponse>>> getOrderList(String status, Integer pageNum, Integer pageSize) {
        return Http.get().apiService(IOrderApi.class).orderList(status, pageNum, pageSize);
    }
}

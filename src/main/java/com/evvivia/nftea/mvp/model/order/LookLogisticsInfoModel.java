/*
 * Fetches logistics progress for one order: logistics passes the numeric order id to the order API
 * and returns its Observable, leaving subscription, threading and error handling to the caller.
 */
package com.evvivia.nftea.mvp.model.order;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.mvp.contract.order.LookLogisticsInfoContract;

import io.reactivex.Observable;

public class LookLogisticsInfoModel implements LookLogisticsInfoContract.Model {

    @Override
    public Observable<HttpResult<LogisticsProgressResult>> logistics(final long orderId) {
        return Http.get().apiService(IOrderApi.class).logistics(orderId);
    }
}

/*
 * Asks the shared Http client for the IAfterApi service and returns the negotiation-history
 * request for the given order number as an Observable, with no caching or reshaping of the reply.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IAfterApi;
import com.evvivia.nftea.entity.after.NegotiateHistoryResult;
import com.evvivia.nftea.mvp.contract.ONegotiationHistoryContract;

import io.reactivex.Observable;

public class ONegotiationHistoryModel implements ONegotiationHistoryContract.Model {
    @Override
    public Observable<HttpResult<NegotiateHistoryResult>> getNegotiateHistory(String orderNo) {
        return Http.get().apiService(IAfterApi.class).getNegotiateHistory(orderNo);
    }
}

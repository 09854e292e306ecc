/*
 * Backs an after-sale detail page through the after-sale service. It loads the details for a
 * serverId and offers four actions on an orderServeId: agree-refuse and cancel, once for refunds
 * and once for sale returns. Each action takes only that id and returns a bare HttpResult.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IAfterApi;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.mvp.contract.OAfterSaleDetailsContract;

import io.reactivex.Observable;

public class OAfterSaleDetailsModel implements OAfterSaleDetailsContract.Model {
    /**
     * The details call is keyed by serverId, while the actions take orderServeId; both are strings
     * passed through unchanged.
     */
    @Override
    public Observable<HttpResult<AfterSaleDetailsResult>> getAfterDetails(String serverId) {
        return Http.get().apiService(IAfterApi.class).afterDetails(serverId);
    }

    @Override
    public Observable<HttpResult> refundAgreeRefuse(String orderServeId) {
        return Http.get().apiService(IAfterApi.class).refundAgreeRefuse(orderServeId);
    }

    @Override
    public Observable<HttpResult> refundCancel(String orderServeId) {
        return Http.get().apiService(IAfterApi.class).refundCancel(orderServeId);
    }

    @Override
    public Observable<HttpResult> saleReturnAgreeRefuse(String orderServeId) {
        return Http.get().apiService(IAfterApi.class).saleReturnAgreeRefuse(orderServeId);
    }

    @Override
    public Observable<HttpResult> saleReturnCancel(String orderServeId) {
        return Http.get().apiService(IAfterApi.class).saleReturnCancel(orderServeId);
    }


}

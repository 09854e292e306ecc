/*
 * Serves the after-sale type screen's single request: afterOrderInfo forwards the order id to the
 * after-sale API's queryProduct endpoint and returns that Observable as is, with no mapping or
 * error handling.
 */
package com.evvivia.nftea.mvp.model.after;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IAfterApi;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.mvp.contract.after.AfterSaleTypeContract;

import io.reactivex.Observable;

public class AfterSaleTypeModel implements AfterSaleTypeContract.Model {
    @Override
    public Observable<HttpResult<AfterOrderInfoResult>> afterOrderInfo(String orderId) {
        return Http.get().apiService(IAfterApi.class).queryProduct(orderId);
    }
}

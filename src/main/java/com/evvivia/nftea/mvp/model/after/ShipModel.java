/*
 * Provides the return-shipping calls on the after-sale API: getLogisticsCompany loads the list of
 * logistics companies to choose from, and saleReturnBuyer submits the chosen company id and
 * shipping details for an after-sale id.
 */
package com.evvivia.nftea.mvp.model.after;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IAfterApi;
import com.evvivia.nftea.entity.after.LogisticsCompanyResult;
import com.evvivia.nftea.mvp.contract.after.ShipContract;

import io.reactivex.Observable;

import java.util.List;

public class ShipModel implements ShipContract.Model {
    @Override
    public Observable<HttpResult<List<LogisticsCompanyResult>>> getLogisticsCompany() {
        return Http.get().apiService(IAfterApi.class).logisticsCompany();
    }

    /**
     * All five values are strings passed in this order; the model checks none of them, so
     * validation rests with the caller or the server.
     */
    @Override
    public Observable<HttpResult> saleReturnBuyer(String afterSaleId, String logisticsCompanyId, String logisticsNumber, String buyerRemark, String certificate) {
        return Http.get().apiService(IAfterApi.class).saleReturnBuyer(afterSaleId, logisticsCompanyId, logisticsNumber, buyerRemark, certificate);
    }

}

/*
 * Requests one page of after-sale orders from the after-sale service, passing page and pageSize
 * straight through and returning the Observable without subscribing.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IAfterApi;
import com.evvivia.nftea.entity.after.AfterSaleOrderResult;
import com.evvivia.nftea.mvp.contract.OAfterSaleListContract;

import io.reactivex.Observable;

import java.util.List;

public class OAfterSaleListModel implements OAfterSaleListContract.Model {


    @Override
    public Observable<HttpResult<List<AfterSaleOrderResult>>> getAfterSaleOrderList(int page, int pageSize) {
        return Http.get().apiService(IAfterApi.class).afterOrderList(page,pageSize);
    }
}

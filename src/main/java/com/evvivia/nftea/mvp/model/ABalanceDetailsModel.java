/*
 * Fetches one page of balance records from the bank service and returns the Observable
 * unsubscribed.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IBankApi;
import com.evvivia.nftea.entity.response.BalanceListResponse;
import com.evvivia.nftea.mvp.contract.ABalanceDetailsContract;

import io.reactivex.Observable;

import java.util.List;

public class ABalanceDetailsModel implements ABalanceDetailsContract.Model {


    @Override
    public Observable<HttpResult<List<BalanceListResponse>>> getABalanceDetails(int page, int pageSize,int type) {
        // page, pageSize and type go through unchanged in the same order, with no defaults or
        // bounds applied.
        return Http.get().apiService(IBankApi.class).getBalanceList(page, pageSize,type);
    }
}

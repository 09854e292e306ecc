/*
 * Fetches the user's relation data from the bank service as a single RelationResponse Observable.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IBankApi;
import com.evvivia.nftea.entity.bank.RelationResponse;
import com.evvivia.nftea.mvp.contract.ADistributionContract;

import io.reactivex.Observable;

public class ADistributionModel implements ADistributionContract.Model {
    @Override
    public Observable<HttpResult<RelationResponse>> getRelations() {
        // Takes no arguments, so nothing here selects the user.
        return Http.get().apiService(IBankApi.class).getRelations();
    }
}

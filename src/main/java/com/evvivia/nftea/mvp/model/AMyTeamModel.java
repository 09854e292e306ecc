/*
 * Fetches relation data for a given id from the bank service as a RelationNextResponse Observable.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IBankApi;
import com.evvivia.nftea.entity.bank.RelationNextResponse;
import com.evvivia.nftea.mvp.contract.AMyTeamContract;

import io.reactivex.Observable;

public class AMyTeamModel implements AMyTeamContract.Model {
    @Override
    public Observable<HttpResult<RelationNextResponse>> getRelationNext(long id) {
        // The long id is forwarded unchanged to getRelationNext.
        return Http.get().apiService(IBankApi.class).getRelationNext(id);
    }
}

/*
 * Pages through the user's saved collection and removes entries through the user service,
 * returning each Observable unsubscribed.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.MyCollectionResult;
import com.evvivia.nftea.mvp.contract.ACollectionContract;

import io.reactivex.Observable;

import java.util.List;

public class ACollectionModel implements ACollectionContract.Model {


    @Override
    public Observable<HttpResult<List<MyCollectionResult>>> getCollection(int pageNum, int pageSize) {
        // Forwards page number and size to getCollectList unchanged.
        return Http.get().apiService(IUserApi.class).getCollectList(pageNum, pageSize);
    }

    @Override
    public Observable<HttpResult> cancelCollection(List<String> collectIds) {
        // Cancelling maps to deleteCollect, with all ids sent in a single request.
        return Http.get().apiService(IUserApi.class).deleteCollect(collectIds);
    }
}

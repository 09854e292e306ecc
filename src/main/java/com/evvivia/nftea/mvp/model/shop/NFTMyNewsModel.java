/*
 * Requests the user's news list from the mine API in one unpaged call and returns the Observable
 * for the caller to subscribe to.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTMyNewsBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyNewsContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTMyNewsModel implements NFTMyNewsContract.Model {

    @Override
    public Observable<HttpResult<List<NFTMyNewsBean>>> getMyNews() {
        return Http.get().apiService(IMineApi.class).getMyNews();
    }
}

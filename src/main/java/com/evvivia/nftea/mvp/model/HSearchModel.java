/*
 * Feeds the search screen with hot keywords and with goods that match a filter map. The goods
 * request is the same getGoodsResult call that CCategoryModel uses, so search and category differ
 * only in the map the caller builds.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.SearchKeyWordsResponse;
import com.evvivia.nftea.mvp.contract.HSearchContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HSearchModel implements HSearchContract.Model {

    @Override
    public Observable<HttpResult<List<SearchKeyWordsResponse>>> getHotSearch() {
        return Http.get().apiService(IGoodsApi.class).getHotSearch();
    }

    @Override
    public Observable<HttpResult<List<GoodsResponse>>> getGoods(Map<String, Object> params) {
        return Http.get().apiService(IGoodsApi.class).getGoodsResult(params);
    }
}

/*
 * Loads goods and brands for a category page from the goods service. Goods filters arrive as a map
 * built by the caller and are forwarded without checks; the brand request takes no arguments.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.entity.response.BrandResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.mvp.contract.CCategoryContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CCategoryModel implements CCategoryContract.Model {


    /**
     * Makes the same getGoodsResult call as HSearchModel.getGoods.
     */
    @Override
    public Observable<HttpResult<List<GoodsResponse>>> getGoods(Map<String, Object> params) {
        return Http.get().apiService(IGoodsApi.class).getGoodsResult(params);
    }

    @Override
    public Observable<HttpResult<List<BrandResponse>>> getBrand() {
        return Http.get().apiService(IGoodsApi.class).getBrand();
    }
}

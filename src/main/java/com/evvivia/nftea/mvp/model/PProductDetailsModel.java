/*
 * Collects the requests of a goods detail flow across three API interfaces: goods detail by goods
 * id and boxed sku id, adding to the cart, filling an order, and fetching share data. Each method
 * builds its service from the shared Http client and returns the Observable without subscribing.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.mvp.contract.PProductDetailsContract;

import io.reactivex.Observable;

public class PProductDetailsModel implements PProductDetailsContract.Model {
    @Override
    public Observable<HttpResult<GoodsDetailResponse>> getGoodsDetail(long goodsId, Integer skuId) {
        return Http.get().apiService(IGoodsApi.class).getGoodsDetail(goodsId, skuId);
    }

    @Override
    public Observable<HttpResult> addGoodsCart(Integer skuId, Integer count, long goodsId) {
        // Cart additions go through IUserApi, not IGoodsApi or IOrderApi.
        return Http.get().apiService(IUserApi.class).addGoodsCart(skuId, count, goodsId);
    }

    @Override
    public Observable<HttpResult<FillOrderResponse>> fillOrder(Integer skuId, int count, long cartIds, Integer couponId, Integer type) {
        // This is the same fillOrder call as in PJoinFightModel, with identical arguments
        // forwarded.
        return Http.get().apiService(IOrderApi.class).fillOrder(skuId, count, cartIds, couponId, type);
    }

    @Override
    public Observable<HttpResult<GoodsShareResponse>> getGoodsShare(long goodsId) {
        return Http.get().apiService(IGoodsApi.class).getGoodsShare(goodsId);
    }
}

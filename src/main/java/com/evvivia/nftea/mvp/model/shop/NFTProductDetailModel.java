/*
 * Backs the product-detail screen with two independent calls. One fetches the goods detail for a
 * SKU from the products API, and the other fetches the user's best benefit from the mine API.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTBenefitBean;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;
import com.evvivia.nftea.mvp.contract.shop.NFTProductDetailContract;

import io.reactivex.Observable;

public class NFTProductDetailModel implements NFTProductDetailContract.Model {

    @Override
    public Observable<HttpResult<NFTGoodsDetailBean>> getGoodsDetail(String skuId) {
        return Http.get().apiService(IProductsApi.class).getGoodsDetail(skuId);
    }

    @Override
    public Observable<HttpResult<NFTBenefitBean>> getMyOptimalBenefits() {
        return Http.get().apiService(IMineApi.class).getMyOptimalBenefits();
    }
}

/*
 * Loads a product's chain entries page by page from the products API. page and pageSize are boxed
 * Integer values, so unlike the int paging in the other models they may be null, and the model
 * fills in no default.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTProductDetailListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlockChainContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTBlockChainModel implements NFTBlockChainContract.Model {


    @Override
    public Observable<HttpResult<List<NFTProductDetailListBean>>> getChainList(String productId, Integer page,
                                                                               Integer pageSize) {
        return Http.get().apiService(IProductsApi.class).getChainList(productId, page, pageSize);
    }
}

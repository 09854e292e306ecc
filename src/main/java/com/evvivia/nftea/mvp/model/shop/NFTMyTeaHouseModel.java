/*
 * Requests one page of the user's tea-house holdings from the products API rather than the mine
 * API, and returns the Observable unsubscribed. pageNum and pageSize are not checked.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTMyTeaHouseListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyTeaHouseContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTMyTeaHouseModel implements NFTMyTeaHouseContract.Model {

    @Override
    public Observable<HttpResult<List<NFTMyTeaHouseListBean>>> getMyTeaHouseList(int pageNum, int pageSize) {
        return Http.get().apiService(IProductsApi.class).getMyTeaHouseList(pageNum, pageSize);
    }
}

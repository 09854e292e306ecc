/*
 * Requests one page of the user's orders from the order API, filtered by status and goods name.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IOrderApi;
import com.evvivia.nftea.entity.shop.NFTOrderListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTOrderListContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTOrderListModel implements NFTOrderListContract.Model {

    @Override
    public Observable<HttpResult<List<NFTOrderListBean>>> getOrderList(int pageNum, int pageSize, String status, String goodsName) {
        return Http.get().apiService(IOrderApi.class).getOrderList(pageNum, pageSize, status, goodsName);
    }
}

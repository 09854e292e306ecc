/*
 * Lists give records from the products API, filtered by status and title and paged by pageable;
 * each call is a fresh request, and the model keeps no page or filter state between calls.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTGiveRecordContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTGiveRecordModel implements NFTGiveRecordContract.Model {


    @Override
    public Observable<HttpResult<List<NFTGiveRecordListBean>>> getGiveRecord(int status, int pageable, String title) {
        return Http.get().apiService(IProductsApi.class).getGiveRecord(status, pageable, title);
    }
}

/*
 * Implements the logistics-detail contract's model with a single test() method that makes no
 * network request.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.mvp.contract.shop.NFTLogisticsDetailContract;

import io.reactivex.Observable;

public class NFTLogisticsDetailModel implements NFTLogisticsDetailContract.Model {

    @Override
    public Observable<HttpResult<String>> test() {
        return null;
    }
}

/*
 * Model for the company identification contract; test is its only method and builds no request
 * through the Http service.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.mvp.contract.shop.NFTCompanyIdentificationContract;

import io.reactivex.Observable;

public class NFTCompanyIdentificationModel implements NFTCompanyIdentificationContract.Model {

    @Override
    public Observable<HttpResult<String>> test() {
        return null;
    }
}

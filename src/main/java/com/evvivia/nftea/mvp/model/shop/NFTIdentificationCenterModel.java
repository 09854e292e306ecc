/*
 * Model for the identification center contract; its only method, test, makes no request through
 * the Http service.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.mvp.contract.shop.NFTIdentificationCenterContract;

import io.reactivex.Observable;

public class NFTIdentificationCenterModel implements NFTIdentificationCenterContract.Model {

    @Override
    public Observable<HttpResult<String>> test() {
        return null;
    }
}

/*
 * Implements the settings contract's model with only a test() method, which makes no network
 * request.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.mvp.contract.shop.NFTSettingContract;

import io.reactivex.Observable;

public class NFTSettingModel implements NFTSettingContract.Model {

    @Override
    public Observable<HttpResult<String>> test() {
        return null;
    }
}

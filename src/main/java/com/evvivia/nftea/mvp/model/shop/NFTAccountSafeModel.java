/*
 * Model for the account-safety contract; its one method, test, sends no request through the Http
 * service.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.mvp.contract.shop.NFTAccountSafeContract;

import io.reactivex.Observable;

public class NFTAccountSafeModel implements NFTAccountSafeContract.Model {
    @Override
    public Observable<HttpResult<String>> test() {
        return null;
    }
}

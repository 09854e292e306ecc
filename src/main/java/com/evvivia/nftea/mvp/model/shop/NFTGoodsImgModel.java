/*
 * Model for the goods image contract; test is its one method and makes no request through the Http
 * service.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.mvp.contract.shop.NFTGoodsImgContract;

import io.reactivex.Observable;

public class NFTGoodsImgModel implements NFTGoodsImgContract.Model {
    @Override
    public Observable<HttpResult<String>> test() {
        return null;
    }
}

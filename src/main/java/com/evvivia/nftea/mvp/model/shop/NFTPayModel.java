/*
 * Wraps the four products-API calls of checkout: committing an order for a SKU, starting a
 * payment, paying from the wallet and checking the payment status. Each call builds its service
 * from Http.get() and returns the Observable without subscribing.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.alibaba.fastjson.JSONObject;
import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTCommitOrderBean;
import com.evvivia.nftea.mvp.contract.shop.NFTPayContract;

import io.reactivex.Observable;

public class NFTPayModel implements NFTPayContract.Model {

    @Override
    public Observable<HttpResult<NFTCommitOrderBean>> commitOrder(String skuId, String addressId, String buyCount, String invitationCode, String activityCode) {
        return Http.get().apiService(IProductsApi.class).commitOrder(skuId, addressId, buyCount, invitationCode, activityCode);
    }

    @Override
    public Observable<HttpResult<JSONObject>> payment(String orderNo, String paymentways, String tradeAmount) {
        return Http.get().apiService(IProductsApi.class).payment(orderNo, paymentways, tradeAmount);
    }

    @Override
    public Observable<HttpResult> walletPayMoney(String merchantOrderNo, String paymentways, String tradeAmount) {
        return Http.get().apiService(IProductsApi.class).walletPayMoney(merchantOrderNo, paymentways, tradeAmount);
    }

    @Override
    public Observable<HttpResult> getPaymentStatus(String orderNo) {
        return Http.get().apiService(IProductsApi.class).getPaymentStatus(orderNo);
    }
}

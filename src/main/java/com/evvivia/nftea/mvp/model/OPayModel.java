/*
 * Gathers the network calls a payment flow uses: starting an order payment with a chosen method,
 * paying from balance with a password, loading the user's own info, and listing bank entries. Each
 * call reaches a different API interface through the shared Http client and returns its Observable
 * without subscribing.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IBankApi;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.response.PayResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.OPayContract;

import io.reactivex.Observable;

import java.util.List;

public class OPayModel implements OPayContract.Model {
    @Override
    public Observable<HttpResult<PayResponse>> getOrderPay(long orderNo, String paymentMethod) {
        return Http.get().apiService(IOrderApi.class).orderPay(orderNo, paymentMethod);
    }

    @Override
    public Observable<HttpResult> balancePay(long orderNo, String password) {
        // The password is forwarded exactly as given; no hashing or validation happens in this
        // method.
        return Http.get().apiService(IOrderApi.class).balancePay(orderNo, password);
    }


    @Override
    public Observable<HttpResult<UserInfoResult>> getUserMyInfo() {
        return Http.get().apiService(IUserApi.class).getMyInfo();
    }

    @Override
    public Observable<HttpResult<List<BankResponse>>> getBanks() {
        return Http.get().apiService(IBankApi.class).getBanks();
    }
}

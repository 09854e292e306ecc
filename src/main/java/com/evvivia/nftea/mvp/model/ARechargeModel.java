/*
 * Gathers the requests a recharge screen makes: starting a recharge payment, paying a charge from
 * the balance, loading the user's own info and listing banks. Each method returns the service
 * Observable unchanged, so subscribing, threading and error handling are left to the caller.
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
import com.evvivia.nftea.mvp.contract.ARechargeContract;

import io.reactivex.Observable;

import java.util.List;

public class ARechargeModel implements ARechargeContract.Model {
    /**
     * Sends the double amount and the money string in that order; this method does not compare
     * them.
     */
    @Override
    public Observable<HttpResult<PayResponse>> rechargePay(double amount, String money) {
        return Http.get().apiService(IBankApi.class).rechargePay(amount,money);
    }

    /**
     * Balance payment goes through the order service, not the bank service, and takes the charge
     * id and the pay password.
     */
    @Override
    public Observable<HttpResult> balancePay(long chargeId, String payPassword) {
        return Http.get().apiService(IOrderApi.class).balancePay(chargeId,payPassword);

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

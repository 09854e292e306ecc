/*
 * Provides the requests a withdrawal screen makes: the bank list, the withdrawal itself and the
 * user's own info. Each call returns the service Observable unchanged.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IBankApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.AWithdrawContract;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

public class AWithdrawModel implements AWithdrawContract.Model {
    @Override
    public Observable<HttpResult<List<BankResponse>>> getBanks() {
        return Http.get().apiService(IBankApi.class).getBanks();
    }
    /**
     * The amount stays a BigDecimal all the way to the service, so no double rounding is added
     * here. paymentType is a boxed Integer and can be null.
     */
    @Override
    public Observable<HttpResult> withdraw(Integer paymentType, BigDecimal amount, String password, long accountId) {
        return Http.get().apiService(IBankApi.class).withdraw(paymentType,amount,password,accountId);
    }

    @Override
    public Observable<HttpResult<UserInfoResult>> getUserMyInfo() {
        return Http.get().apiService(IUserApi.class).getMyInfo();
    }
}

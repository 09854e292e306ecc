/*
 * Backs the wallet screen with two wallet-API calls that share the NFTBalanceBean result type: one
 * reads the balance and the other withdraws from it.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IWalletApi;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyWalletContract;

import io.reactivex.Observable;

public class NFTMyWalletModel implements NFTMyWalletContract.Model {

    @Override
    public Observable<HttpResult<NFTBalanceBean>> getBalance() {
        return Http.get().apiService(IWalletApi.class).getBalance();
    }

    @Override
    public Observable<HttpResult<NFTBalanceBean>> balanceWithdraw(String amount, String walletPassword) {
        return Http.get().apiService(IWalletApi.class).balanceWithdraw(amount, walletPassword);
    }
}

/*
 * Fetches the wallet balance for the balance detail screen: getBalance calls the wallet API with
 * no arguments and returns its Observable of NFTBalanceBean unchanged.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IWalletApi;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBalanceDetailContract;

import io.reactivex.Observable;

public class NFTBalanceDetailModel implements NFTBalanceDetailContract.Model {

    @Override
    public Observable<HttpResult<NFTBalanceBean>> getBalance() {
        return Http.get().apiService(IWalletApi.class).getBalance();
    }
}

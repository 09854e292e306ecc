/*
 * Lists the user's bank cards and deletes selected ones through the bank service, returning each
 * Observable unsubscribed.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IBankApi;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.mvp.contract.ABankCardListContract;

import io.reactivex.Observable;

import java.util.List;

public class ABankCardListModel implements ABankCardListContract.Model {
    @Override
    public Observable<HttpResult<List<BankResponse>>> getBanks() {
        return Http.get().apiService(IBankApi.class).getBanks();
    }

    @Override
    public Observable<HttpResult> deleteBanks(List<Integer> bankId) {
        // Every id in the list is sent in one call; the list is not filtered or deduplicated here.
        return Http.get().apiService(IBankApi.class).deleteBanks(bankId);
    }


}

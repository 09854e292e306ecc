/*
 * Fetches the current user's info record from the user service and returns it as an Observable.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.ABalanceContract;

import io.reactivex.Observable;

public class ABalanceModel implements ABalanceContract.Model {
    @Override
    public Observable<HttpResult<UserInfoResult>> getUserMyInfo() {
        // Takes no arguments, so nothing here selects the user.
        return Http.get().apiService(IUserApi.class).getMyInfo();
    }
}

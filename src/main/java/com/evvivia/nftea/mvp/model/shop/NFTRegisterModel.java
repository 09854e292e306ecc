/*
 * Handles sign-up through two calls: requesting an SMS code from the SMS API, and registering an
 * account, which returns the same NFTLoginBean that login does.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.ILoginApi;
import com.evvivia.nftea.api.shop.ISmsApi;
import com.evvivia.nftea.entity.shop.NFTLoginBean;
import com.evvivia.nftea.mvp.contract.shop.NFTRegisterContract;

import io.reactivex.Observable;

public class NFTRegisterModel implements NFTRegisterContract.Model {

    @Override
    public Observable<HttpResult> sendCode(String mobile, String type) {
        // Passes type before mobile, the reverse of this method's own parameter order.
        return Http.get().apiService(ISmsApi.class).sendCode(type, mobile);
    }

    @Override
    public Observable<HttpResult<NFTLoginBean>> register(String mobile, String code, String password, String invitationCode) {
        // The four values are handed to the login API reordered as password, code, invitation
        // code, mobile.
        return Http.get().apiService(ILoginApi.class).register(password, code, invitationCode, mobile);
    }
}

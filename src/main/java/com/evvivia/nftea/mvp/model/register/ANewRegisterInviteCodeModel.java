/*
 * Submits an invite code: inviteCode sends the phone number and invite code to the user API and
 * returns the service Observable without adding threading or error handling.
 */
package com.evvivia.nftea.mvp.model.register;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.register.ANewRegisterInviteCodeContract;

import io.reactivex.Observable;

public class ANewRegisterInviteCodeModel implements ANewRegisterInviteCodeContract.Model {

    @Override
    public Observable<HttpResult> inviteCode(final String phone, final String inviteCode) {
        return Http.get().apiService(IUserApi.class).inviteCode(phone, inviteCode);
    }
}

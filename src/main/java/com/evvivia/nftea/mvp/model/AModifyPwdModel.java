/*
 * Sends a password change to the user service and returns the request's Observable.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.AModifyPwdContract;

import io.reactivex.Observable;

public class AModifyPwdModel implements AModifyPwdContract.Model {
    @Override
    public Observable<HttpResult> modifyPwd(String newPwd, String oldPwd) {
        // editPassword receives the old password first, the reverse of this method's parameter
        // order.
        return Http.get().apiService(IUserApi.class).editPassword(oldPwd, newPwd);
    }
}

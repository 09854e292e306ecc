/*
 * Sends a verification code and submits a new password for the forgot-password flow through the
 * common and user services.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.AForgotPwdContract;

import io.reactivex.Observable;

public class AForgotPwdModel implements AForgotPwdContract.Model {
    @Override
    public Observable<HttpResult> getCode(String type, String phone) {
        // The common service receives phone before type, the reverse of this method's parameter
        // order.
        return Http.get().apiService(ICommomApi.class).sendCode(phone, type);
    }

    @Override
    public Observable<HttpResult> forgetPassword(String phone, String password) {
        // Only phone and password are sent; no verification code is passed in this request.
        return Http.get().apiService(IUserApi.class).forgetPassword(phone, password);
    }

}

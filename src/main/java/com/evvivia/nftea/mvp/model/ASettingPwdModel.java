/*
 * Sends a new login password and its confirmation to the user service in one request, without
 * comparing the two values.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.ASettingPwdContract;

import io.reactivex.Observable;

public class ASettingPwdModel implements ASettingPwdContract.Model {
    @Override
    public Observable<HttpResult> setPwd(String newPwd, String confirmNewPwd) {
        return Http.get().apiService(IUserApi.class).setPwd(newPwd,confirmNewPwd);
    }
}

/*
 * Sends profile edits to the user service and returns the request's Observable.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.AModifyNicknameContract;

import io.reactivex.Observable;

public class AModifyNicknameModel implements AModifyNicknameContract.Model {
    @Override
    public Observable<HttpResult> editUserInfo(String nickName, String headImg, String sex, String uuid) {
        // All four fields are sent in one call, so callers supply headImg, sex and uuid even when
        // only the nickname changes.
        return Http.get().apiService(IUserApi.class).editUserInfo(nickName, headImg, sex, uuid);
    }
}

/*
 * Loads one page of the user's messages from the user service, forwarding page and pageSize
 * unchanged, and returns the Observable for the caller to subscribe.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.response.UserMsgResponse;
import com.evvivia.nftea.mvp.contract.HMsgCenterContract;

import io.reactivex.Observable;

import java.util.List;

public class HMsgCenterModel implements HMsgCenterContract.Model {
    @Override
    public Observable<HttpResult<List<UserMsgResponse>>> getMsg(int page, int pageSize) {
        return Http.get().apiService(IUserApi.class).getMsgList(page,pageSize);
    }
}

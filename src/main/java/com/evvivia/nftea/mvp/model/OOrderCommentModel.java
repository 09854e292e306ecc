/*
 * Backs order commenting with three independent network calls built on the shared Http client:
 * listing what in an order can be commented on, fetching an upload token, and posting the finished
 * comment. Each method returns its Observable as is, so the caller decides when each request runs.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.response.OrderCommentResponse;
import com.evvivia.nftea.mvp.contract.order.OOrderCommentContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OOrderCommentModel implements OOrderCommentContract.Model {
    @Override
    public Observable<HttpResult<List<OrderCommentResponse>>> canComments(String orderNo) {
        return Http.get().apiService(IOrderApi.class).canComments(orderNo);
    }

    @Override
    public Observable<HttpResult<QiniuTokenResult>> getToken() {
        return Http.get().apiService(ICommomApi.class).getQiniToken();
    }

    @Override
    public Observable<HttpResult> releaseComment(String params) {
        // The caller passes an already serialized JSON string, which is wrapped as a UTF-8 JSON
        // request body without being parsed or checked here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                params);
        return Http.get().apiService(IOrderApi.class).releaseComment(requestBody);
    }
}

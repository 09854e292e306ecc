/*
 * Supports sending feedback: getToken fetches an upload token from ICommomApi, and feedback posts
 * the text with a list of image strings through IUserApi. The two calls are independent here, so
 * any ordering between them is left to the caller.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.mvp.contract.SFeedbackContract;

import io.reactivex.Observable;

import java.util.List;

public class SFeedbackModel implements SFeedbackContract.Model {
    @Override
    public Observable<HttpResult<QiniuTokenResult>> getToken() {
        return Http.get().apiService(ICommomApi.class).getQiniToken();
    }

    @Override
    public Observable<HttpResult> feedback(String content, List<String> images) {
        return Http.get().apiService(IUserApi.class).feedback(content, images);
    }
}

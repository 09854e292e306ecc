/*
 * Reads a comment's details by id and posts a new comment through the order service; the new
 * comment is sent as a JSON request body built from the caller's string.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.EvaluationDetailsResponse;
import com.evvivia.nftea.mvp.contract.AEvaluationDetailsContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AEvaluationDetailsModel implements AEvaluationDetailsContract.Model{

    @Override
    public Observable<HttpResult<EvaluationDetailsResponse>> getCommentDetails(long id) {
        // The id is forwarded unchanged to the order service.
        return Http.get().apiService(IOrderApi.class).getCommentDetails(id);
    }

    @Override
    public Observable<HttpResult> releaseComment(String json) {
        // The string is wrapped as a UTF-8 application/json body exactly as given; it is not
        // parsed or validated here.
        RequestBody json_general = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        return Http.get().apiService(IOrderApi.class).releaseComment(json_general);
    }
}

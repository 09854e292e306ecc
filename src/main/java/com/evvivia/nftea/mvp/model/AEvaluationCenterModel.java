/*
 * Fetches pages of already-written order comments through the order service and returns the
 * Observable unsubscribed.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.response.OrderCommentListResponse;
import com.evvivia.nftea.mvp.contract.AEvaluationCenterContract;

import io.reactivex.Observable;

import java.util.List;

public class AEvaluationCenterModel implements AEvaluationCenterContract.Model {

    @Override
    public Observable<HttpResult<List<OrderCommentListResponse>>> getComments(Integer pageNum, Integer pageSize) {
        // The parameters are boxed Integers, so a null is forwarded as is to alreadyComment.
        return Http.get().apiService(IOrderApi.class).alreadyComment(pageNum, pageSize);
    }
}

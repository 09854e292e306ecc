/*
 * Loads one page of evaluations for the goods with the given id through IGoodsApi, forwarding page
 * and page size unchanged and returning the Observable of the evaluation list.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.entity.response.GoodsEvaluationResponse;
import com.evvivia.nftea.mvp.contract.PAllEvaluationContract;

import io.reactivex.Observable;

import java.util.List;

public class PAllEvaluationModel implements PAllEvaluationContract.Model {
    @Override
    public Observable<HttpResult<List<GoodsEvaluationResponse>>> getGoodsEvaluation(long id, Integer page, Integer pageSize) {
        return Http.get().apiService(IGoodsApi.class).getGoodsEvaluation(id, page, pageSize);
    }
}

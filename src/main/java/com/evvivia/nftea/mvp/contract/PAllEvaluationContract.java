/*
 * Defines the roles for loading a goods item's evaluations page by page; the View receives each
 * list and a separate complete() signal.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.GoodsEvaluationResponse;

import io.reactivex.Observable;

import java.util.List;

public class PAllEvaluationContract
{
    public interface Model extends IModel
    {
        Observable<HttpResult<List<GoodsEvaluationResponse>>> getGoodsEvaluation(long goodsId, Integer page, Integer size);
    }

    public interface View extends IView
    {
        void getGoodsEvaluationSuccess(List<GoodsEvaluationResponse> evaluationList);

        /**
         * Carries no data, unlike the success callback.
         */
        void complete();
    }

    public interface Presenter
    {
        void getGoodsEvaluation(long goodsId, Integer page, Integer size);
    }
}

/*
 * Loads one page of a goods item's evaluations and hands the list to the view. On success the view
 * is told to complete first; errors only reach failure.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.GoodsEvaluationResponse;
import com.evvivia.nftea.mvp.contract.PAllEvaluationContract;
import com.evvivia.nftea.mvp.model.PAllEvaluationModel;
import com.evvivia.nftea.mvp.view.activity.PAllEvaluationActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class PAllEvaluationPresenter extends BasePresenter<PAllEvaluationActivity, PAllEvaluationModel> implements PAllEvaluationContract.Presenter {


    @Override
    protected PAllEvaluationModel crateModel() {
        return new PAllEvaluationModel();
    }

    @Override
    public void getGoodsEvaluation(long goodsId, Integer current, Integer offset) {
        // goodsId, current and offset go to the model in that order, unchanged.
        getModel().getGoodsEvaluation(goodsId, current, offset)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<GoodsEvaluationResponse>>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(List<GoodsEvaluationResponse> response) {
                        // complete is called before the list arrives and only on this path, so a
                        // failed request never reaches the view's complete hook from here.
                        getView().complete();
                        ((PAllEvaluationActivity) getView()).getGoodsEvaluationSuccess(response);
                    }
                });
    }
}

/*
 * Loads one comment's details and posts a new comment for AEvaluationDetailsActivity through
 * AEvaluationDetailsModel. The detail request uses a typed RxObserver that passes
 * EvaluationDetailsResponse to getCommentDetailsSuccess. Posting uses an RxObserver1 and signals
 * only commentSuccess() or failure(msg). Posting does not reload the details, so the view decides
 * whether to refresh after commentSuccess().
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.EvaluationDetailsResponse;
import com.evvivia.nftea.mvp.contract.AEvaluationDetailsContract;
import com.evvivia.nftea.mvp.model.AEvaluationDetailsModel;
import com.evvivia.nftea.mvp.view.activity.AEvaluationDetailsActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

public class AEvaluationDetailsPresenter extends BasePresenter<AEvaluationDetailsActivity, AEvaluationDetailsModel> implements AEvaluationDetailsContract.Presenter {

    @Override
    protected AEvaluationDetailsModel crateModel() {
        return new AEvaluationDetailsModel();
    }

    @Override
    public void getCommentDetails(long id) {
        getModel().getCommentDetails(id)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<EvaluationDetailsResponse>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(EvaluationDetailsResponse value) {
                        getView().getCommentDetailsSuccess(value);
                    }

                    // This override only calls super, so unlike the list presenters the view's
                    // complete() is not called when the detail request ends.
                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void releaseComment(String content) {
        getModel().releaseComment(content)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        getView().commentSuccess();
                    }
                });
    }
}

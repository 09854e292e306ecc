/*
 * Loads pages of order comments for AEvaluationCenterActivity through AEvaluationCenterModel and
 * passes each List<OrderCommentListResponse> to getCommentsSuccess. Failures show the server
 * message. When the request completes, the view's complete() is called after the base observer's
 * own complete().
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.OrderCommentListResponse;
import com.evvivia.nftea.mvp.contract.AEvaluationCenterContract;
import com.evvivia.nftea.mvp.model.AEvaluationCenterModel;
import com.evvivia.nftea.mvp.view.activity.AEvaluationCenterActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class AEvaluationCenterPresenter extends BasePresenter<AEvaluationCenterActivity, AEvaluationCenterModel> implements AEvaluationCenterContract.Presenter {

    @Override
    protected AEvaluationCenterModel crateModel() {
        return new AEvaluationCenterModel();
    }

    @Override
    public void getComments(Integer pageNum,Integer pageSize) {
        getModel().getComments(pageNum,pageSize)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<OrderCommentListResponse>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<OrderCommentListResponse> value) {
                        getView().getCommentsSuccess(value);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

/*
 * Requests a RelationNextResponse for a userId and hands it to AMyTeamActivity. The observer also
 * overrides the completion hook so the view is told through complete. Errors reach the view as
 * their detail text only.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.bank.RelationNextResponse;
import com.evvivia.nftea.mvp.contract.AMyTeamContract;
import com.evvivia.nftea.mvp.model.AMyTeamModel;
import com.evvivia.nftea.mvp.view.activity.AMyTeamActivity;
import com.evvivia.nftea.net.RxObserver;

public class AMyTeamPresenter extends BasePresenter<AMyTeamActivity, AMyTeamModel> implements AMyTeamContract.Presenter {

    @Override
    protected AMyTeamModel crateModel() {
        return new AMyTeamModel();
    }

    @Override
    public void getRelationNext(long userId) {
        getModel().getRelationNext(userId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<RelationNextResponse>(getView()) {
                    @Override
                    protected void success(RelationNextResponse relationNextResponse) {
                        getView().getRelationNextSuccess(relationNextResponse);
                    }

                    @Override
                    protected void error(String errCode, String errDetail) {
                        // Only errDetail is shown; errCode is dropped.
                        getView().failure(errDetail);
                    }

                    // super.complete runs first so RxObserver's own completion handling happens
                    // before the view reacts. This hook is the only place in this presenter that
                    // calls the view's complete.
                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

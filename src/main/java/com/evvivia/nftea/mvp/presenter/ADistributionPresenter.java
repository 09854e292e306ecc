/*
 * Fetches the user's distribution relations for ADistributionActivity from ADistributionModel as a
 * single RelationResponse. The result goes to getRelationsSuccess and errors go to failure(msg)
 * with the error code dropped. The view's complete() is called after the base observer's
 * complete().
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.bank.RelationResponse;
import com.evvivia.nftea.mvp.contract.ADistributionContract;
import com.evvivia.nftea.mvp.model.ADistributionModel;
import com.evvivia.nftea.mvp.view.activity.ADistributionActivity;
import com.evvivia.nftea.net.RxObserver;

public class ADistributionPresenter extends BasePresenter<ADistributionActivity, ADistributionModel> implements ADistributionContract.Presenter {

    @Override
    protected ADistributionModel crateModel() {
        return new ADistributionModel();
    }

    @Override
    public void getRelations() {
        getModel().getRelations()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<RelationResponse>(getView()){
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(RelationResponse value) {
                        getView().getRelationsSuccess(value);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

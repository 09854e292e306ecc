/*
 * Provides two independent lookups to PPaySuccessFightActivity: team info for a combination id and
 * share data for a goods id. Each typed RxObserver hands its response to the matching view
 * callback, or the error message to failure.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;
import com.evvivia.nftea.mvp.contract.PPaySuccessFightContract;
import com.evvivia.nftea.mvp.model.PPaySuccessFightModel;
import com.evvivia.nftea.mvp.view.activity.PPaySuccessFightActivity;
import com.evvivia.nftea.net.RxObserver;

public class PPaySuccessFightPresenter extends BasePresenter<PPaySuccessFightActivity, PPaySuccessFightModel> implements PPaySuccessFightContract.Presenter {

    @Override
    protected PPaySuccessFightModel crateModel() {
        return new PPaySuccessFightModel();
    }

    @Override
    public void joinTeamInfo(long combinationId) {
        // combinationId goes to the model unchanged, and the JoinFightResponse is delivered as
        // received.
        getModel().joinTeamInfo(combinationId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<JoinFightResponse>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        // Both lookups report errors through the same failure method, so the call
                        // alone does not tell the view which one failed.
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(JoinFightResponse response) {
                        getView().joinTeamInfoSuccess(response);
                    }
                });
    }

    @Override
    public void getGoodsShare(long goodsId) {
        // This is the same request and callbacks as getGoodsShare in PProductDetailsPresenter,
        // aimed at this view.
        getModel().getGoodsShare(goodsId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<GoodsShareResponse>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(GoodsShareResponse response) {
                        getView().getGoodsShareSuccess(response);
                    }
                });
    }
}

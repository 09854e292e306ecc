/*
 * Fetches the team list for one activity id and passes the FightListResponse to the view, or the
 * error message to failure. No completion hook is overridden.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.FightListResponse;
import com.evvivia.nftea.mvp.contract.PFightListContract;
import com.evvivia.nftea.mvp.model.PFightListModel;
import com.evvivia.nftea.mvp.view.activity.PFightListActivity;
import com.evvivia.nftea.net.RxObserver;

public class PFightListPresenter extends BasePresenter<PFightListActivity, PFightListModel> implements PFightListContract.Presenter {


    @Override
    protected PFightListModel crateModel() {
        return new PFightListModel();
    }

    @Override
    public void getTeamList(long activityId) {
        // Each call subscribes anew, and the results of separate calls arrive independently.
        getModel().getTeamList(activityId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<FightListResponse>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(FightListResponse response) {
                        // The typed response is handed over without a null check.
                        getView().getTeamSuccess(response);
                    }
                });
    }
}

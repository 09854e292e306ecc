/*
 * Fetches one page of team-buy goods and passes the parsed list to FightActivity. Errors go to
 * failure(msg). The presenter keeps no paging state, so the view must track which page it asked
 * for.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.FightGoodsResponse;
import com.evvivia.nftea.mvp.contract.FightContract;
import com.evvivia.nftea.mvp.model.FightModel;
import com.evvivia.nftea.mvp.view.activity.FightActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class FightPresenter extends BasePresenter<FightActivity, FightModel> implements FightContract.Presenter {

    @Override
    protected FightModel crateModel() {
        return new FightModel();
    }

    @Override
    public void getTeamBuyGoodsResult(int page, int pageSize) {
        // page and pageSize are forwarded to the model exactly as given, with no range checks.
        getModel().getTeamBuyGoodsResult(page, pageSize).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<FightGoodsResponse>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(List<FightGoodsResponse> result) {
                ((FightActivity)getView()).getTeamBuyGoodsResultSuccess(result);
            }
        });
    }
}

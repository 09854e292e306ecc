/*
 * Drives the join-team activity: each contract method asks PJoinFightModel for a request, composes
 * it with RxUtil.translate bound to the view, and subscribes an observer that sends errors to the
 * view's failure and results to a matching success callback. The model instance is built by
 * crateModel and reached through getModel.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;
import com.evvivia.nftea.mvp.contract.PJoinFightContract;
import com.evvivia.nftea.mvp.view.activity.PJoinFightActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

public class PJoinFightPresenter extends BasePresenter<PJoinFightActivity, PJoinFightModel> implements PJoinFightContract.Presenter {

    @Override
    protected PJoinFightModel crateModel() {
        return new PJoinFightModel();
    }

    @Override
    public void joinTeamInfo(long groupId) {
        // The explicit type argument on translate keeps the stream typed as HttpResult of
        // JoinFightResponse, matching RxObserver's type parameter so that success receives a
        // JoinFightResponse.
        getModel().joinTeamInfo(groupId).compose(RxUtil.<HttpResult<JoinFightResponse>>translate(getView()))
                .subscribe(new RxObserver<JoinFightResponse>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(JoinFightResponse data) {
                        getView().joinTeamInfoSuccess(data);
                    }
                });
    }

    @Override
    public void fillOrder(Integer skuId, int count, long cartIds, Integer couponId, Integer type) {
        getModel().fillOrder(skuId, count, cartIds, couponId, type).compose(RxUtil.<HttpResult<FillOrderResponse>>translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        // A null result or null data is dropped silently, so the view gets neither
                        // a success nor a failure call in that case.
                        if (result != null && result.getData() != null) {
                            // The type argument captured from fillOrder is passed back to the view
                            // unchanged alongside the data.
                            getView().fillOrderSuccess((FillOrderResponse) result.getData(), type);
                        }
                    }
                });

    }
}

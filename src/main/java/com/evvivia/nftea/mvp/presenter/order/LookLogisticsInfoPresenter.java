/*
 * Loads the logistics progress of one order, given by its numeric id, and shows it on
 * LookLogisticsInfoActivity. The model call's stream is composed with RxUtil.translate for the
 * view. An RxObserver built with the view then routes the outcome: the result object goes to
 * getLogisticsSuccess and the error message goes to failure. When the request completes, the
 * view's complete() runs after RxObserver's own completion handling.
 */
package com.evvivia.nftea.mvp.presenter.order;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.mvp.contract.order.LookLogisticsInfoContract;
import com.evvivia.nftea.mvp.model.order.LookLogisticsInfoModel;
import com.evvivia.nftea.mvp.view.activity.LookLogisticsInfoActivity;
import com.evvivia.nftea.net.RxObserver;

public class LookLogisticsInfoPresenter extends BasePresenter<LookLogisticsInfoActivity, LookLogisticsInfoModel> implements LookLogisticsInfoContract.Presenter {
    @Override
    protected LookLogisticsInfoModel crateModel() {
        return new LookLogisticsInfoModel();
    }

    @Override
    public void logistics(long orderId) {
        getModel().logistics(orderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<LogisticsProgressResult>(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().failure(errroMsg);
                    }

                    @Override
                    protected void success(LogisticsProgressResult logisticsProgressResult) {
                        getView().getLogisticsSuccess(logisticsProgressResult);
                    }

                    // super.complete() comes first, so RxObserver finishes its own completion work
                    // before the view is told that the request is done.
                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

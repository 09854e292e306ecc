/*
 * Loads an order's negotiation history. The model supplies an observable, RxUtil.translate bound
 * to the view is composed onto it, and an RxObserver routes the outcome to the view. A result goes
 * to getNegotiateHistorySuccess, an error message goes to failure, and completion goes to the
 * view's complete hook.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.after.NegotiateHistoryResult;
import com.evvivia.nftea.mvp.contract.ONegotiationHistoryContract;
import com.evvivia.nftea.mvp.model.ONegotiationHistoryModel;
import com.evvivia.nftea.mvp.view.activity.ONegotiationHistoryActivity;
import com.evvivia.nftea.net.RxObserver;

public class ONegotiationHistoryPresenter extends BasePresenter<ONegotiationHistoryActivity, ONegotiationHistoryModel> implements ONegotiationHistoryContract.Presenter {


    @Override
    protected ONegotiationHistoryModel crateModel() {
        return new ONegotiationHistoryModel();
    }

    @Override
    public void getNegotiateHistory(String orderNo) {
        // orderNo is passed to the model unchanged, and each call subscribes to a new request.
        getModel().getNegotiateHistory(orderNo)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<NegotiateHistoryResult>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(NegotiateHistoryResult response) {
                        getView().getNegotiateHistorySuccess(response);
                    }

                    @Override
                    protected void complete() {
                        // The base completion runs before the view is told, so the view's complete
                        // step follows it.
                        super.complete();
                        getView().complete();
                    }
                });

    }
}

/*
 * Serves the order details screen with two independent lookups by order id: the order itself and
 * its logistics progress. Order data arrives as a raw HttpResult and is cast to
 * OrderDetailResponse, while logistics uses a typed RxObserver. Both lookups send error messages
 * to the view's failure method.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.mvp.contract.OOrderDetailsContract;
import com.evvivia.nftea.mvp.model.OOrderDetailsModel;
import com.evvivia.nftea.mvp.view.activity.OOrderDetailsActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

public class OOrderDetailsPresenter extends BasePresenter<OOrderDetailsActivity, OOrderDetailsModel> implements OOrderDetailsContract.Presenter {


    @Override
    protected OOrderDetailsModel crateModel() {
        return new OOrderDetailsModel();
    }

    @Override
    public void getOrderDetail(long orderId) {
        getModel().getOrderDetail(orderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        // A success with null data triggers no view callback, so the view hears
                        // neither success nor failure.
                        if (response.getData() != null) {
                            // A payload of another type throws ClassCastException at this cast.
                            getView().getOrderDetailsSuccess((OrderDetailResponse) response.getData());
                        }
                    }
                });
    }

    @Override
    public void getOrderDetailLogistics(long orderId) {
        // This uses the same order id as getOrderDetail, but the request is separate and its
        // result arrives on its own.
        getModel().getOrderDetailLogistics(orderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<LogisticsProgressResult>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(LogisticsProgressResult response) {
                        getView().getOrderLogisticsSuccess(response);
                    }

                    // Only the base completion runs; no view hook is called here.
                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}

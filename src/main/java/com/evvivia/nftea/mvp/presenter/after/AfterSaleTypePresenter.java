/*
 * Looks up after-sale information for one order so the after-sale type screen can show it. The
 * model builds the request from the order id, it is composed with RxUtil.translate on the
 * activity, and the AfterOrderInfoResult or the error message goes to the activity.
 */
package com.evvivia.nftea.mvp.presenter.after;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.mvp.contract.after.AfterSaleTypeContract;
import com.evvivia.nftea.mvp.model.after.AfterSaleTypeModel;
import com.evvivia.nftea.mvp.view.activity.after.AfterSaleTypeActivity;
import com.evvivia.nftea.net.RxObserver;

public class AfterSaleTypePresenter extends BasePresenter<AfterSaleTypeActivity, AfterSaleTypeModel> implements AfterSaleTypeContract.Presenter {

    @Override
    protected AfterSaleTypeModel crateModel() {
        return new AfterSaleTypeModel();
    }

    /**
     * 查售后订单信息
     *
     * @param orderId
     */
    @Override
    public void afterOrderInfo(String orderId) {
        getModel().afterOrderInfo(orderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<AfterOrderInfoResult>(getView()) {
                    @Override
                    protected void success(AfterOrderInfoResult result) {
                        getView().success(result);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        // The error code is discarded; only the message reaches failure.
                        getView().failure(msg);
                    }
                });
    }

}

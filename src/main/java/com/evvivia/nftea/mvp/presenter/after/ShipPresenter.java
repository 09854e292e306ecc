/*
 * Handles the buyer's side of shipping a return. It first loads the logistics companies to choose
 * from, then submits the return shipment for an after-sale order. Both requests come from
 * ShipModel, are composed with RxUtil.translate on the activity and report to ShipActivity.
 * Failures of either call go to the same failure method, so the screen cannot tell which request
 * failed.
 */
package com.evvivia.nftea.mvp.presenter.after;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.after.LogisticsCompanyResult;
import com.evvivia.nftea.mvp.contract.after.ShipContract;
import com.evvivia.nftea.mvp.model.after.ShipModel;
import com.evvivia.nftea.mvp.view.activity.after.ShipActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class ShipPresenter extends BasePresenter<ShipActivity, ShipModel> implements ShipContract.Presenter {

    @Override
    protected ShipModel crateModel() {
        return new ShipModel();
    }

    /**
     * 查物流公司
     */
    @Override
    public void getLogisticsCompany() {
        getModel().getLogisticsCompany()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<LogisticsCompanyResult>>(getView()) {
                    @Override
                    protected void success(List<LogisticsCompanyResult> result) {
                        // The whole list goes to the view unchanged; ordering, and what to show
                        // for an empty list, are left to the screen.
                        getView().getLogisticsCompanySuccess(result);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    /**
     * 售后退货
     *
     * @param subOrderId
     * @param deliveryCompany
     * @param deliverySn
     * @param receiverContact
     * @param receiverPhone
     */
    @Override
    public void saleReturnBuyer(String subOrderId, String deliveryCompany, String deliverySn, String receiverContact, String receiverPhone) {
        // All five strings are forwarded as given, with no checks here, so empty courier, tracking
        // or contact values reach the model as they are.
        getModel().saleReturnBuyer(subOrderId, deliveryCompany, deliverySn, receiverContact, receiverPhone)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void success(HttpResult result) {
                        // Only the reply's message is passed on; the data in the HttpResult is not
                        // read.
                        getView().saleReturnBuyerSuccess(result.getMessage());
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                });
    }

}

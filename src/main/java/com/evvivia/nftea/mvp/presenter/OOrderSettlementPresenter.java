/*
 * Creates an order for one goods spec and passes the server's CreateOrderResponse to the view,
 * while errors go to failure. The spec id, quantity, address id and remark are sent exactly as
 * received, with no checks here.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.CreateOrderResponse;
import com.evvivia.nftea.mvp.contract.OOrderSettlementContract;
import com.evvivia.nftea.mvp.model.OOrderSettlementModel;
import com.evvivia.nftea.mvp.view.activity.OOrderSettlementActivity;
import com.evvivia.nftea.net.RxObserver1;

public class OOrderSettlementPresenter extends BasePresenter<OOrderSettlementActivity, OOrderSettlementModel> implements OOrderSettlementContract.Presenter {


    @Override
    protected OOrderSettlementModel crateModel() {
        return new OOrderSettlementModel();
    }

    @Override
    public void createOrder(long goodsSpecId, Integer goodsNums, String addressId, String orderRemark) {
        // goodsNums is an Integer, so a null count is passed on rather than rejected here.
        getModel().createOrder(goodsSpecId, goodsNums, addressId, orderRemark)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        // With null data the view gets no callback at all. The cast fails with
                        // ClassCastException if the data is another type.
                        if (response.getData() != null) {
                            getView().createOrderSuccess((CreateOrderResponse) response.getData());
                        }
                    }
                });
    }
}

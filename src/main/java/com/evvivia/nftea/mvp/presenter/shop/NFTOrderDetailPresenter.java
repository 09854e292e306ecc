/*
 * Fetches one order's detail for NFTOrderDetailActivity by order id. The model's stream passes
 * through RxUtil.translate bound to the view, and the result is reported through
 * getOrderDetailSuccess or getOrderDetailFail.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTOrderDetailBean;
import com.evvivia.nftea.mvp.contract.shop.NFTOrderDetailContract;
import com.evvivia.nftea.mvp.model.shop.NFTOrderDetailModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTOrderDetailActivity;
import com.evvivia.nftea.net.RxObserver3;

public class NFTOrderDetailPresenter extends BasePresenter<NFTOrderDetailActivity, NFTOrderDetailModel>
        implements NFTOrderDetailContract.Presenter {
    @Override
    protected NFTOrderDetailModel crateModel() {
        return new NFTOrderDetailModel();
    }

    @Override
    public void getOrderDetail(String orderId) {
        // orderId is forwarded as given, with no check here. The observer keeps only the message
        // from a failure, hands the NFTOrderDetailBean to the view on success, and calls the
        // view's complete() when the stream ends.
        getModel().getOrderDetail(orderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTOrderDetailBean>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getOrderDetailFail(message);
                    }

                    @Override
                    protected void success(NFTOrderDetailBean orderDetailBean) {
                        getView().getOrderDetailSuccess(orderDetailBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

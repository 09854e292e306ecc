/*
 * Runs checkout for NFTPayActivity. commitOrder creates an order; payment sends an order id, total
 * price and payment number; walletPayMoney pays an order from the wallet; and getPaymentStatus
 * queries an order's payment status. The last three each take an orderId that the view has to
 * supply. Every request is composed with RxUtil.translate for the view. None of the four forwards
 * completion to the view; each defers to the observer's own complete.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.alibaba.fastjson.JSONObject;
import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTCommitOrderBean;
import com.evvivia.nftea.mvp.contract.shop.NFTPayContract;
import com.evvivia.nftea.mvp.model.shop.NFTPayModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPayActivity;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.net.RxObserver3;

public class NFTPayPresenter extends BasePresenter<NFTPayActivity, NFTPayModel>
        implements NFTPayContract.Presenter {
    @Override
    protected NFTPayModel crateModel() {
        return new NFTPayModel();
    }

    @Override
    public void commitOrder(String goodsId, String addressId, String quantity, String remarks, String couponId) {
        // All five order fields are passed to the model as strings in this order. remarks and
        // couponId are forwarded as given, so however the caller encodes a missing coupon is what
        // the model receives.
        getModel().commitOrder(goodsId, addressId, quantity, remarks, couponId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTCommitOrderBean>() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().commitOrderFailed(message);
                    }

                    @Override
                    protected void success(NFTCommitOrderBean nftCommitOrderBean) {
                        getView().commitOrderSuccess(nftCommitOrderBean);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void payment(String orderId, String totalPrice, String paymentNo) {
        // The payment result arrives as an untyped fastjson JSONObject and is handed to
        // paymentSuccess as it is, so reading its fields is left to the activity.
        getModel().payment(orderId, totalPrice, paymentNo)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<JSONObject>() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().paymentFailed(message);
                    }

                    @Override
                    protected void success(JSONObject jsonObject) {
                        getView().paymentSuccess(jsonObject);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void walletPayMoney(String orderId, String password, String tradePassword) {
        // Passes both password and tradePassword to the model. RxObserver1 yields a bare
        // HttpResult whose content is ignored, so success carries no data to the view.
        getModel().walletPayMoney(orderId, password, tradePassword)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().walletPayMoneyFailed(message);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().walletPayMoneySuccess();
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void getPaymentStatus(String orderId) {
        getModel().getPaymentStatus(orderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getPayStatusFailed(message);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        // The status is taken from the HttpResult message text, not from a typed
                        // body, so the view receives whatever message the server returned.
                        getView().getPayStatusSuccess(httpResult.getMessage());
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}

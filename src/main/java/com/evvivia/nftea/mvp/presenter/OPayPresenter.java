/*
 * Backs the payment screen with four independent requests: a payment for a chosen pay type, a
 * balance payment with a wallet secret, the current user's info, and the bank list. Each request
 * composes the model's observable with RxUtil.translate bound to the view and sends error messages
 * to failure. Each success result goes to the matching OPayActivity callback. No state is kept
 * between calls.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.response.PayResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.OPayContract;
import com.evvivia.nftea.mvp.model.OPayModel;
import com.evvivia.nftea.mvp.view.activity.OPayActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class OPayPresenter extends BasePresenter<OPayActivity, OPayModel> implements OPayContract.Presenter {


    @Override
    protected OPayModel crateModel() {
        return new OPayModel();
    }

    @Override
    public void getOrderPay(long id, final String payType) {
        // payType is captured by the observer and returned with the PayResponse, so the view knows
        // which pay method the answer is for.
        getModel().getOrderPay(id, payType)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        // Null data means no callback, and a payload that is not a PayResponse
                        // throws ClassCastException at the cast.
                        if (response.getData() != null) {
                            getView().getOrderPaySuccess((PayResponse) response.getData(), payType);
                        }
                    }
                });
    }

    /**
     * walletSecret is forwarded unchanged to the model together with the order id.
     */
    @Override
    public void balancePay(long goodsOrderId, String walletSecret) {
        getModel().balancePay(goodsOrderId, walletSecret)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        // Success is reported without reading the data, so a null payload still
                        // reaches balancePaySuccess.
                        getView().balancePaySuccess();
                    }
                });
    }

    @Override
    public void getUserMyInfo() {
        // The result is typed, so no cast or null-data check is made before getUserMyInfoSuccess.
        getModel().getUserMyInfo().compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserInfoResult>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(UserInfoResult response) {
                        getView().getUserMyInfoSuccess(response);
                    }

                    // Only the base completion runs; the view gets no complete call.
                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void getBanks() {
        getModel().getBanks().compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<BankResponse>>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    // The list goes to the view as received, so an empty list also reaches
                    // getBanksSuccess.
                    @Override
                    protected void success(List<BankResponse> response) {
                        ((OPayActivity) getView()).getBanksSuccess(response);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}

/*
 * Drives ARechargeActivity's top-up and payment calls: starting a recharge payment, paying an
 * order from balance, loading the user's own info and loading the bank list. rechargePay and
 * balancePay use RxObserver1 and read the raw HttpResult, while getUserMyInfo and getBanks use the
 * typed RxObserver and receive the parsed body. Every error path shows only the message through
 * failure. No state is kept between calls; payWay is taken from the arguments and passed back to
 * the view.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.response.PayResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.ARechargeContract;
import com.evvivia.nftea.mvp.model.ARechargeModel;
import com.evvivia.nftea.mvp.view.activity.ARechargeActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class ARechargePresenter extends BasePresenter<ARechargeActivity, ARechargeModel> implements ARechargeContract.Presenter {

    @Override
    protected ARechargeModel crateModel() {
        return new ARechargeModel();
    }

    @Override
    public void rechargePay(double amount, String payWay) {
        getModel().rechargePay(amount, payWay)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void success(HttpResult httpResult) {
                        // With null data nothing reaches the view. Otherwise the data is cast to
                        // PayResponse, so the model must deliver that type for this call or the
                        // cast throws ClassCastException. payWay is passed back alongside it.
                        if (httpResult.getData() != null) {
                            getView().rechargePaySuccess((PayResponse) httpResult.getData(), payWay);
                        }
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void balancePay(long orderId, String payType) {
        // Only orderId and payType go to the model, and success carries no data to the view.
        getModel().balancePay(orderId, payType)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().balancePaySuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void getUserMyInfo() {
        // The typed observer delivers the parsed UserInfoResult directly, with no null check
        // before the view call.
        getModel().getUserMyInfo()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserInfoResult>(getView()) {
                    @Override
                    protected void success(UserInfoResult userInfoResult) {
                        getView().getUserMyInfoSuccess(userInfoResult);
                    }

                    @Override
                    protected void error(String errCode, String errDetail) {
                        getView().failure(errDetail);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }

    @Override
    public void getBanks() {
        // The bank list is forwarded to getBanksSuccess as received.
        getModel().getBanks()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<BankResponse>>(getView()) {
                    @Override
                    protected void success(List<BankResponse> bankResponse) {
                        getView().getBanksSuccess(bankResponse);
                    }

                    @Override
                    protected void error(String errCode, String errDetail) {
                        getView().failure(errDetail);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}

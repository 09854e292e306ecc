/*
 * Backs the withdrawal screen. It fetches the list of banks and the user's info, and it submits a
 * withdrawal request. Every request is composed with RxUtil.translate bound to the view, and every
 * error goes to failure(msg). The presenter holds no state, so the view is responsible for passing
 * back the bank id, amount and password it collected.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.AWithdrawContract;
import com.evvivia.nftea.mvp.model.AWithdrawModel;
import com.evvivia.nftea.mvp.view.activity.AWithdrawActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.math.BigDecimal;
import java.util.List;

public class AWithdrawPresenter extends BasePresenter<AWithdrawActivity, AWithdrawModel> implements AWithdrawContract.Presenter {

    @Override
    protected AWithdrawModel crateModel() {
        return new AWithdrawModel();
    }

    @Override
    public void getBanks() {
        getModel().getBanks().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<BankResponse>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(List<BankResponse> bankResponses) {
                ((AWithdrawActivity)getView()).getBanksSuccess(bankResponses);
            }

            @Override
            protected void complete() {
                // This override only calls super.complete(), so it behaves exactly like the
                // inherited method.
                super.complete();
            }
        });
    }

    @Override
    public void withdraw(Integer bankId, BigDecimal withdrawAmount, String payPassword, long currentTime) {
        // withdrawAmount stays a BigDecimal all the way to the model, keeping the decimal amount
        // exact. currentTime comes from the caller and is not read from a clock here.
        getModel().withdraw(bankId, withdrawAmount, payPassword, currentTime).compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                // The response payload is ignored; the view only learns that the withdrawal went
                // through.
                getView().withdrawSuccess();
            }
        });
    }

    @Override
    public void getUserMyInfo() {
        getModel().getUserMyInfo().compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserInfoResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(UserInfoResult userInfoResult) {
                getView().getUserMyInfoSuccess(userInfoResult);
            }

            @Override
            protected void complete() {
                // As in getBanks, this override only calls super.complete(); on its own it adds no
                // behaviour.
                super.complete();
            }
        });
    }
}

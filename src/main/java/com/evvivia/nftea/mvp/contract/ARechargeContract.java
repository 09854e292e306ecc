/*
 * Groups the recharge screen's MVP interfaces. The Model returns an Observable of HttpResult for
 * each request, the Presenter exposes void methods with the same names, and the View has a
 * matching success callback for each.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.entity.response.PayResponse;
import com.evvivia.nftea.entity.user.UserInfoResult;

import io.reactivex.Observable;

import java.util.List;

public class ARechargeContract {
    public interface Model extends IModel {
        Observable<HttpResult<PayResponse>> rechargePay(double amount, String money);

        /**
         * Uses a raw HttpResult, so success carries no typed data, which matches the argument-free
         * balancePaySuccess.
         */
        Observable<HttpResult> balancePay(long chargeId, String payPassword);

        Observable<HttpResult<UserInfoResult>> getUserMyInfo();

        Observable<HttpResult<List<BankResponse>>> getBanks();
    }

    public interface View extends IView {
        void rechargePaySuccess(PayResponse payResponse, String payType);

        void getBanksSuccess(List<BankResponse> data);

        void getUserMyInfoSuccess(UserInfoResult data);

        void balancePaySuccess();
    }

    public interface Presenter {
        void rechargePay(double amount, String payWay);

        void balancePay(long orderId, String payType);

        void getUserMyInfo();

        void getBanks();
    }
}

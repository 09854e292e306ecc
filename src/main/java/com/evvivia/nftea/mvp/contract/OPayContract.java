/*
 * Defines the roles for paying: paying from a balance with a payment password, requesting payment
 * data for a chosen pay type, listing banks and loading the user's own info. Each Model request
 * has a Presenter call of the same name and a matching View success callback.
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

public class OPayContract
{
    public interface Model extends IModel
    {
        /**
         * Returns a raw HttpResult with no body type, which is why balancePaySuccess takes no
         * argument.
         */
        Observable<HttpResult> balancePay(long orderId, String payPwd);

        Observable<HttpResult<PayResponse>> getOrderPay(long orderId, String payType);

        Observable<HttpResult<List<BankResponse>>> getBanks();

        Observable<HttpResult<UserInfoResult>> getUserMyInfo();
    }

    public interface View extends IView
    {
        void balancePaySuccess();

        /**
         * Gets payType alongside the response, so the View knows which pay type was requested.
         */
        void getOrderPaySuccess(PayResponse payResponse, String payType);

        void getBanksSuccess(List<BankResponse> bankResponseList);

        void getUserMyInfoSuccess(UserInfoResult userInfoResult);
    }

    public interface Presenter
    {
        void balancePay(long orderId, String payPwd);

        void getOrderPay(long orderId, String payType);

        void getBanks();

        void getUserMyInfo();
    }
}

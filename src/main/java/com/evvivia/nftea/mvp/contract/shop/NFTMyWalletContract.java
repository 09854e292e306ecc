/*
 * Declares the roles for reading the wallet balance and withdrawing from it. Both Model calls
 * return an Observable of an HttpResult wrapping a balance bean. The View has success and failure
 * callbacks for each, plus error and complete.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;

import io.reactivex.Observable;

public class NFTMyWalletContract {
    /**
     * amount is a String, so parsing and decimal format stay with the caller and server.
     * payPassword travels as a plain String argument.
     */
    public interface Model extends IModel {
        //获取余额
        Observable<HttpResult<NFTBalanceBean>> getBalance();

        //余额提现
        Observable<HttpResult<NFTBalanceBean>> balanceWithdraw(String amount, String payPassword);
    }

    /**
     * balanceWithdrawSuccess takes no argument, so the balance bean in the withdraw response is
     * not passed to the View. A caller wanting the new balance has to call getBalance again.
     */
    public interface View extends IView {

        /**
         * 获取余额成功
         * @param balanceBean NFTBalanceBean
         */
        void getBalanceSuccess(NFTBalanceBean balanceBean);

        /**
         * 获取余额失败
         * @param msg String
         */
        void getBalanceFail(String msg);

        /**
         * 余额提现成功
         */
        void balanceWithdrawSuccess();

        /**
         * 余额提现失败
         * @param msg String
         */
        void balanceWithdrawFailed(String msg);

        /**
         * 错误
         */
        void error(String msg);
        /**
         * 完成
         */
        void complete();
    }

    /**
     * Both methods return void and carry the same parameters as the Model.
     */
    public interface Presenter {
        //获取余额
        void getBalance();

        //余额提现
        void balanceWithdraw(String amount, String payPassword);
    }
}

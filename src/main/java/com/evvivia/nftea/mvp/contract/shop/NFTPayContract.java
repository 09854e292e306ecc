/*
 * Declares the roles for checkout: submitting an order, paying for it through an external channel
 * or from the wallet, and checking payment status. Only commitOrder returns a typed bean. payment
 * returns a fastjson JSONObject with no fixed shape, and getPaymentStatus and walletPayMoney
 * return raw HttpResult. commitOrder is the only method without an orderId, so the other three
 * need an existing order id before they can be called. Each request has its own success and
 * failure View callback, plus error and complete.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.alibaba.fastjson.JSONObject;
import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTCommitOrderBean;

import io.reactivex.Observable;

public class NFTPayContract {
    /**
     * All five commitOrder arguments are Strings, including ids and the voucher, and none is typed
     * or validated here. The Observables stay lazy until subscribed, so two requests run one after
     * another only if the caller chains them.
     */
    public interface Model extends IModel {

        //提交订单
        Observable<HttpResult<NFTCommitOrderBean>> commitOrder(String goods, String sku, String address, String voucher, String remark);

        //订单支付
        Observable<HttpResult<JSONObject>> payment(String orderId ,String reqType, String openId);

        //获取支付状态
        Observable<HttpResult> getPaymentStatus(String orderId);

        //钱包支付
        Observable<HttpResult> walletPayMoney(String orderId ,String payPwd, String useBalance);
    }

    /**
     * getPayStatusSuccess takes a String although the Model returns a raw HttpResult, so an
     * implementation must pull that String out itself. walletPayMoneySuccess takes nothing.
     */
    public interface View extends IView {

        /**
         * 提交订单成功
         * @param nftCommitOrderBean
         */
        void commitOrderSuccess(NFTCommitOrderBean nftCommitOrderBean);

        /**
         * 提交订单失败
         * @param msg String
         */
        void commitOrderFailed(String msg);

        /**
         * 支付成功
         * @param jsonObject JSONObject
         */
        void paymentSuccess(JSONObject jsonObject);

        /**
         * 支付失败
         * @param msg String
         */
        void paymentFailed(String msg);

        /**
         * 获取支付状态成功
         * @param msg String
         */
        void getPayStatusSuccess(String msg);

        /**
         * 获取支付状态失败
         * @param msg String
         */
        void getPayStatusFailed(String msg);

        /**
         * 钱包支付成功
         */
        void walletPayMoneySuccess();

        /**
         * 钱包支付失败
         * @param msg String
         */
        void walletPayMoneyFailed(String msg);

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
     * Arguments match the Model positionally. payPwd and useBalance are Strings, so useBalance's
     * flag values are a caller–server agreement.
     */
    public interface Presenter {

        //提交订单
        void commitOrder(String goods, String sku, String address, String voucher, String remark);

        //订单支付
        void payment(String orderId, String reqType, String openId);

        //获取支付状态
        void getPaymentStatus(String orderId);

        //钱包支付
        void walletPayMoney(String orderId ,String payPwd, String useBalance);
    }
}

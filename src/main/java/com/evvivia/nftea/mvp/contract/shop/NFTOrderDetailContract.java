/*
 * Declares the roles for loading one order's detail by its order number. The Model returns a lazy
 * Observable of an HttpResult-wrapped detail bean, and the View gets the bean, a failure message,
 * a generic error or completion.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTOrderDetailBean;

import io.reactivex.Observable;

public class NFTOrderDetailContract {
    /**
     * orderNo is a String key, and no null or empty check is declared here.
     */
    public interface Model extends IModel {

        //订单详情
        Observable<HttpResult<NFTOrderDetailBean>> getOrderDetail(String orderNo);
    }

    /**
     * A request-specific failure arrives in getOrderDetailFail, and error and complete are the
     * generic callbacks.
     */
    public interface View extends IView {

        /**
         * 获取订单详情成功
         * @param orderDetailBean NFTOrderDetailBean
         */
        void getOrderDetailSuccess(NFTOrderDetailBean orderDetailBean);

        /**
         * 获取订单详情失败
         * @param msg String
         */
        void getOrderDetailFail(String msg);

        /**
         * 错误
         */
        void error(String msg);
        /**
         * 完成
         */
        void complete();
    }

    public interface Presenter {

        //订单详情
        void getOrderDetail(String orderNo);
    }
}

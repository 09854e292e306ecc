/*
 * Declares the roles for a paged, filterable order list. The Model returns an Observable of an
 * HttpResult-wrapped list, and the Presenter repeats the four parameters with a void return so
 * results reach the View through callbacks.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTOrderListBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTOrderListContract {
    /**
     * number and status are Strings passed unchanged next to the int page and pageSize. Their
     * accepted values and whether empty means "no filter" are decided outside this interface.
     */
    public interface Model extends IModel {

        //我的订单列表
        Observable<HttpResult<List<NFTOrderListBean>>> getOrderList(int page, int pageSize, String number, String status);
    }

    public interface View extends IView {

        /**
         * 获取订单列表成功
         * @param orderListBeanList List<NFTOrderListBean>
         */
        void getOrderListSuccess(List<NFTOrderListBean> orderListBeanList);

        /**
         * 获取订单列表失败
         * @param msg String
         */
        void getOrderListFail(String msg);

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
     * The parameter order must match the Model exactly, because all four travel in the same
     * positions.
     */
    public interface Presenter {

        //我的订单列表
        void getOrderList(int page, int pageSize, String number, String status);
    }
}

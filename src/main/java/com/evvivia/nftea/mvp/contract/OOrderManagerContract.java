/*
 * Defines the roles for fetching a paged order list filtered by an order status string; the
 * Presenter call mirrors the Model's parameters and the View receives the list.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.OrderListResponse;

import io.reactivex.Observable;

import java.util.List;

public class OOrderManagerContract
{
    public interface Model extends IModel
    {
        /**
         * Page number and size are boxed Integers, so the signature accepts null for them.
         */
        Observable<HttpResult<List<OrderListResponse>>> getOrderList(String orderStatus , Integer pageNum , Integer pageSize);
    }

    public interface View extends IView
    {
        void getOrderListSuccess(List<OrderListResponse> orderListResponseList);
    }

    public interface Presenter
    {
        void getOrderList(String orderStatus , Integer pageNum , Integer pageSize);
    }
}

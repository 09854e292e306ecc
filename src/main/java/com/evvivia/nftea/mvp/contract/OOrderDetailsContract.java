/*
 * Groups the Model, View and Presenter roles for one order. The Model returns Observables of
 * wrapped responses, while the Presenter's matching calls return void, so results can only come
 * back through the View callbacks.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;

import io.reactivex.Observable;

public class OOrderDetailsContract
{
    public interface Model extends IModel
    {
        Observable<HttpResult<OrderDetailResponse>> getOrderDetail(long orderId);
        Observable<HttpResult<LogisticsProgressResult>> getOrderDetailLogistics(long orderId);
    }

    public interface View extends IView
    {
        void getOrderDetailsSuccess(OrderDetailResponse orderDetailResponse);
        void getOrderLogisticsSuccess(LogisticsProgressResult logisticsProgressResult);
    }

    public interface Presenter
    {
        /**
         * Takes the same order id as the Model calls, and each of the two requests has its own
         * View callback.
         */
        void getOrderDetail(long orderId);
        void getOrderDetailLogistics(long orderId);
    }
}

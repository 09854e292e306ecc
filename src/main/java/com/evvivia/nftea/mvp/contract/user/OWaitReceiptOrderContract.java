/*
 * Declares the view, model and presenter interfaces for fetching an order's details by long id and
 * handing the response to one view callback.
 */
package com.evvivia.nftea.mvp.contract.user;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;

import io.reactivex.Observable;

/**
 * Description : 待收货订单
 */
public class OWaitReceiptOrderContract {

    public interface View extends IView {

        void getOrderDetailsSuccess(OrderDetailResponse response);
    }

    public interface Model extends IModel {

        /**
         * The view is declared with no failure callback; only the successful OrderDetailResponse
         * is passed to it.
         */
        Observable<HttpResult<OrderDetailResponse>> getOrderDetail(long id);
    }

    public interface Presenter {

        void getOrderDetail(long id);
    }

}

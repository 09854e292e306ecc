/*
 * Declares the view, model and presenter interfaces for loading order details by id for orders
 * awaiting evaluation.
 */
package com.evvivia.nftea.mvp.contract.user;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;

import io.reactivex.Observable;

public class OWaitEvaluationOrderContract {

    public interface View extends IView {

        void getOrderDetailsSuccess(OrderDetailResponse response);
    }

    public interface Model extends IModel {

        /**
         * The success callback receives the unwrapped OrderDetailResponse; no failure callback is
         * declared on this view.
         */
        Observable<HttpResult<OrderDetailResponse>> getOrderDetail(long id);
    }

    public interface Presenter {

        void getOrderDetail(long id);
    }

}

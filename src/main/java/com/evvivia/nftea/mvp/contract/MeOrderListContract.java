/*
 * Declares a paged order-list load filtered by a status string. The view gets the unwrapped
 * OrderListResponse list and a separate complete() callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.OrderListResponse;

import io.reactivex.Observable;

import java.util.List;

public class MeOrderListContract {
    public interface Model extends IModel {
        /**
         * The status is a String and the paging values are boxed Integers, so null passes through
         * the signature.
         */
        Observable<HttpResult<List<OrderListResponse>>> getOrderList(String status, Integer pageNum, Integer pageSize);
    }

    public interface View extends IView {
        void complete();

        void getOrderListSuccess(List<OrderListResponse> responses);
    }

    public interface Presenter {
        void getOrderList(String type, Integer page, Integer pageSize);
    }
}

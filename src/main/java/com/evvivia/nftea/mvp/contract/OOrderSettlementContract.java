/*
 * Defines the roles for creating an order from a goods id, spec id, quantity and memo, with the
 * View receiving the created order response.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.CreateOrderResponse;

import io.reactivex.Observable;

public class OOrderSettlementContract
{
    public interface Model extends IModel
    {
        /**
         * The quantity goodsNum is passed as a String, unlike the numeric ids beside it.
         */
        Observable<HttpResult<CreateOrderResponse>> createOrder(long goodsId, Integer goodsSpecId, String goodsNum, String memo);
    }

    public interface View extends IView
    {
        void createOrderSuccess(CreateOrderResponse createOrderResponse);
    }

    public interface Presenter
    {
        void createOrder(long goodsId, Integer goodsSpecId, String goodsNum, String memo);
    }
}

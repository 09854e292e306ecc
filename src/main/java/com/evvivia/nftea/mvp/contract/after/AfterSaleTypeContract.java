/*
 * Loads an AfterOrderInfoResult for an order id given as a String and hands it to the view's
 * single success callback.
 */
package com.evvivia.nftea.mvp.contract.after;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;

import io.reactivex.Observable;

public class AfterSaleTypeContract {
    public interface Model extends IModel {
        Observable<HttpResult<AfterOrderInfoResult>> afterOrderInfo(String orderId);
    }

    public interface View extends IView {
        void success(AfterOrderInfoResult result);
    }

    public interface Presenter {
        void afterOrderInfo(String orderId);
    }
}

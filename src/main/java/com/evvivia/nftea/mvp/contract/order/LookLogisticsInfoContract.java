/*
 * Loads a LogisticsProgressResult for a long order id. The view gets the unwrapped result and a
 * separate complete() callback.
 */
package com.evvivia.nftea.mvp.contract.order;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;

import io.reactivex.Observable;

public class LookLogisticsInfoContract {
    public interface Model extends IModel {
        Observable<HttpResult<LogisticsProgressResult>> logistics(long orderId);
    }

    public interface View extends IView {
        void getLogisticsSuccess(LogisticsProgressResult logisticsProgressResult);

        void complete();
    }

    public interface Presenter {
        void logistics(long orderId);
    }
}

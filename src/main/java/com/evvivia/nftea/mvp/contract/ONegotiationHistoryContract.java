/*
 * Loads a NegotiateHistoryResult for an order number given as a String. The view gets the
 * unwrapped result and a separate complete() callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.after.NegotiateHistoryResult;

import io.reactivex.Observable;

public class ONegotiationHistoryContract {
    public interface Model extends IModel {
        Observable<HttpResult<NegotiateHistoryResult>> getNegotiateHistory(String orderNo);
    }

    public interface View extends IView {
        void getNegotiateHistorySuccess(NegotiateHistoryResult result);

        void complete();
    }

    public interface Presenter {
        void getNegotiateHistory(String orderNo);
    }
}

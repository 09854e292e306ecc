/*
 * Declares the roles for an after-sale detail screen: loading an AfterSaleDetailsResult by id and
 * four actions on that after-sale record. Each action is keyed by one String id and returns a bare
 * HttpResult with no payload.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;

import io.reactivex.Observable;

public class OAfterSaleDetailsContract {
    public interface Model extends IModel {
        Observable<HttpResult<AfterSaleDetailsResult>> getAfterDetails(String serverId);

        /**
         * The refund and sale-return actions all share this single-String-id shape.
         */
        Observable<HttpResult> refundAgreeRefuse(String orderServeId);

        Observable<HttpResult> refundCancel(String orderServeId);

        Observable<HttpResult> saleReturnAgreeRefuse(String orderServeId);

        Observable<HttpResult> saleReturnCancel(String orderServeId);
    }

    public interface View extends IView {
        void getAfterDetailsSuccess(AfterSaleDetailsResult afterSaleDetailsResult);

        void refundAgreeRefuseSuccess();

        void refundCancelSuccess();

        /**
         * A message-only error path, separate from the success callbacks.
         */
        void error(String message);
    }

    public interface Presenter {
        void getAfterDetails(String afterSaleId);

        void refundAgreeRefuse(String afterSaleId);

        void refundCancel(String afterSaleId);

        void saleReturnAgreeRefuse(String afterSaleId);

        void saleReturnCancel(String afterSaleId);
    }
}

/*
 * Declares the roles for sending a return by shipment: listing LogisticsCompanyResult entries and
 * submitting the buyer's shipping details. The submission returns a bare HttpResult, and the view
 * gets a message String.
 */
package com.evvivia.nftea.mvp.contract.after;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.after.LogisticsCompanyResult;

import io.reactivex.Observable;

import java.util.List;

public class ShipContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<LogisticsCompanyResult>>> getLogisticsCompany();

        /**
         * All five values are Strings, so any numeric ids have to be passed as text.
         */
        Observable<HttpResult> saleReturnBuyer(String afterSaleId, String logisticsCompanyId, String logisticsNumber, String buyerRemark, String certificate);
    }

    public interface View extends IView {
        void getLogisticsCompanySuccess(List<LogisticsCompanyResult> message);

        void saleReturnBuyerSuccess(String message);
    }

    public interface Presenter {
        void getLogisticsCompany();

        /**
         * The five String parameters line up with Model.saleReturnBuyer by position.
         */
        void saleReturnBuyer(String subOrderId, String deliveryCompany, String deliverySn, String receiverContact, String receiverPhone);
    }
}

/*
 * Declares the roles for applying for, and modifying, an after-sale request. It covers refund-only
 * and sale-return submissions, loading the order, existing after-sale details and product info,
 * and fetching an upload token for picked images. Submissions return a bare HttpResult, while the
 * view's submit and modify callbacks take a message String. Image uploads pair a QiniuTokenResult
 * with the LocalMedia it was requested for.
 */
package com.evvivia.nftea.mvp.contract.after;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.List;

public class ApplyForAfterSaleContract {
    public interface Model extends IModel {
        Observable<HttpResult<OrderDetailResponse>> getOrderDetail(long orderId);

        /**
         * Order detail ids are Longs, the remaining text values including amout are Strings, and
         * pictures are a list of String values.
         */
        Observable<HttpResult> onlyRefund(List<Long> orders, String desc, String bak, String amout, List<String> pic);

        /**
         * The modify variants add a leading long id and otherwise take the same five arguments as
         * their submit counterparts.
         */
        Observable<HttpResult> refundModify(long id, List<Long> orders, String desc, String bak, String amout, List<String> pic);

        Observable<HttpResult> saleReturn(List<Long> orders, String desc, String bak, String amout, List<String> pic);

        Observable<HttpResult> saleReturnModify(long id, List<Long> orders, String desc, String bak, String amout, List<String> pic);

        /**
         * Yields AfterSaleDetailsResult, the type View.getAfterOrderDetailsSuccess takes.
         * queryProduct yields the AfterOrderInfoResult that View.getAfterOrderInfoSuccess takes.
         */
        Observable<HttpResult<AfterSaleDetailsResult>> getAfterOrderInfo(String afterSaleOrderId);

        Observable<HttpResult<AfterOrderInfoResult>> queryProduct(String orderId);

        Observable<HttpResult<QiniuTokenResult>> getToken();
    }

    public interface View extends IView {
        void submitSuccess(String message);

        void error(String message);

        void modifySuccess(String message);

        void getAfterOrderInfoSuccess(AfterOrderInfoResult result);

        void getAfterOrderDetailsSuccess(AfterSaleDetailsResult result);

        /**
         * Carrying the LocalMedia back lets the view match each token to the image it picked,
         * since several uploads may be in flight.
         */
        void getTokenSuccess(QiniuTokenResult result, LocalMedia localMedia);

        void getOrderDetailsSuccess(OrderDetailResponse response);
    }

    public interface Presenter {
        /**
         * Matches Model.onlyRefund position by position in type, with the list, three Strings and
         * the picture list in the same order.
         */
        void onlyRefund(List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls);

        /**
         * The long subOrderId fills the leading long id slot of Model.refundModify.
         */
        void refundModify(long subOrderId, List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls);

        void saleReturn(List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls);

        void saleReturnModify(long subOrderId, List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls);

        void getAfterOrderInfo(String subOrderId);

        void queryProduct(String subOrderId);

        void getToken(LocalMedia localMedia);

        void getOrderDetail(long orderId);
    }
}

/*
 * Supplies the after-sale application screen with its network calls. Each one asks the shared Http
 * instance for a service interface, calls one endpoint and returns its Observable unchanged, so
 * threading and errors are left to the caller. Order detail and queryProduct read the original
 * order, getAfterOrderInfo reads an existing request, and the four write calls pair up: onlyRefund
 * and saleReturn create, and their Modify forms resend the same fields for an existing id.
 */
package com.evvivia.nftea.mvp.model.after;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IAfterApi;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.mvp.contract.after.ApplyForAfterSaleContract;

import io.reactivex.Observable;

import java.util.List;

public class ApplyForAfterSaleModel implements ApplyForAfterSaleContract.Model {
    /**
     * Order detail comes from the order API, not the after-sale API, and takes a numeric id while
     * queryProduct takes a string.
     */
    @Override
    public Observable<HttpResult<OrderDetailResponse>> getOrderDetail(final long orderId) {
        return Http.get().apiService(IOrderApi.class).orderDetail(orderId);
    }

    /**
     * Order ids travel as a list, so several items go in one request; amout stays a string and is
     * not parsed or checked here.
     */
    @Override
    public Observable<HttpResult> onlyRefund(List<Long> orders, String desc, String bak, String amout, List<String> pic) {
        return Http.get().apiService(IAfterApi.class).onlyRefund(orders, desc, bak, amout, pic);
    }

    /**
     * Same fields as onlyRefund, preceded by the id of the request being changed.
     */
    @Override
    public Observable<HttpResult> refundModify(long id, List<Long> orders, String desc, String bak, String amout, List<String> pic) {
        return Http.get().apiService(IAfterApi.class).refundModify(id, orders, desc, bak, amout, pic);
    }

    @Override
    public Observable<HttpResult> saleReturn(List<Long> orders, String desc, String bak, String amout, List<String> pic) {
        return Http.get().apiService(IAfterApi.class).saleReturn(orders, desc, bak, amout, pic);
    }

    /**
     * Same fields as saleReturn, preceded by the id of the request being changed.
     */
    @Override
    public Observable<HttpResult> saleReturnModify(long id, List<Long> orders, String desc, String bak, String amout, List<String> pic) {
        return Http.get().apiService(IAfterApi.class).saleReturnModify(id, orders, desc, bak, amout, pic);
    }

    @Override
    public Observable<HttpResult<AfterSaleDetailsResult>> getAfterOrderInfo(final String afterSaleOrderId) {
        return Http.get().apiService(IAfterApi.class).afterDetails(afterSaleOrderId);
    }

    /**
     * Hits the same queryProduct endpoint that AfterSaleTypeModel.afterOrderInfo uses.
     */
    @Override
    public Observable<HttpResult<AfterOrderInfoResult>> queryProduct(String orderId) {
        return Http.get().apiService(IAfterApi.class).queryProduct(orderId);
    }

    /**
     * The token comes from the common API rather than the after-sale one.
     */
    @Override
    public Observable<HttpResult<QiniuTokenResult>> getToken() {
        return Http.get().apiService(ICommomApi.class).getQiniToken();
    }
}

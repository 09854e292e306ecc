/*
 * Backs the after-sale application screen for both the refund-only and the return-and-refund
 * paths, each as a first submission or as a modification. It also loads what the form needs: the
 * order detail, the products of an after-sale order, the after-sale detail and an upload token for
 * photos. Every method sends one model request, composes it with RxUtil.translate on the activity
 * and forwards the outcome to its own view callback. The submit and modify calls take photo URLs
 * as strings, while getToken only fetches a token and hands it to the view together with the
 * picked media item.
 */
package com.evvivia.nftea.mvp.presenter.after;

import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.mvp.contract.after.ApplyForAfterSaleContract;
import com.evvivia.nftea.mvp.model.after.ApplyForAfterSaleModel;
import com.evvivia.nftea.mvp.view.activity.after.ApplyForAfterSaleActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class ApplyForAfterSalePresenter extends BasePresenter<ApplyForAfterSaleActivity, ApplyForAfterSaleModel> implements ApplyForAfterSaleContract.Presenter {

    @Override
    protected ApplyForAfterSaleModel crateModel() {
        return new ApplyForAfterSaleModel();
    }

    /**
     * 申请仅退款
     *
     * @param orderDetailIds
     * @param reason
     * @param applyMoney
     * @param contact
     * @param photoUrls
     */
    @Override
    public void onlyRefund(List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls) {
        // Submit calls use RxObserver1, so success receives the whole HttpResult and only its
        // message is shown; the data part of the reply is not read. applyMoney travels as a
        // string, and its format is not checked here.
        getModel().onlyRefund(orderDetailIds, reason, applyMoney, contact, photoUrls)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Errors from all four write calls go to view.error, while the read calls
                        // in this class use view.failure. This lets the screen handle a failed
                        // submit differently from a failed load.
                        getView().error(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        // onlyRefund and saleReturn both end in submitSuccess, so the view learns
                        // that a request was filed but not which kind.
                        getView().submitSuccess(result.getMessage());
                    }
                });
    }

    /**
     * 仅退款修改
     *
     * @param subOrderId
     * @param orderDetailIds
     * @param reason
     * @param applyMoney
     * @param contact
     * @param photoUrls
     */
    @Override
    public void refundModify(long subOrderId, List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls) {
        // Takes the same fields as onlyRefund plus a long subOrderId, and reports success through
        // modifySuccess instead of submitSuccess.
        getModel().refundModify(subOrderId, orderDetailIds, reason, applyMoney, contact, photoUrls)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().error(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().modifySuccess(result.getMessage());
                    }
                });
    }

    /**
     * 申请退货退款
     *
     * @param orderDetailIds
     * @param reason
     * @param applyMoney
     * @param contact
     * @param photoUrls
     */
    @Override
    public void saleReturn(List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls) {
        // Same request shape and callbacks as onlyRefund; only the model call differs, so keep the
        // two in step when the form fields change.
        getModel().saleReturn(orderDetailIds, reason, applyMoney, contact, photoUrls)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().error(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().submitSuccess(result.getMessage());
                    }
                });
    }

    /**
     * 退货退款修改
     *
     * @param subOrderId
     * @param orderDetailIds
     * @param reason
     * @param applyMoney
     * @param contact
     * @param photoUrls
     */
    @Override
    public void saleReturnModify(long subOrderId, List<Long> orderDetailIds, String reason, String applyMoney, String contact, List<String> photoUrls) {
        // Mirrors refundModify for the return-and-refund path, including the modifySuccess
        // callback.
        getModel().saleReturnModify(subOrderId, orderDetailIds, reason, applyMoney, contact, photoUrls)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().error(msg);
                    }

                    @Override
                    protected void success(HttpResult result) {
                        getView().modifySuccess(result.getMessage());
                    }
                });
    }

    /**
     * 查售后单详情
     *
     * @param subOrderId
     */
    @Override
    public void getAfterOrderInfo(String subOrderId) {
        // Here subOrderId is a String, while the modify calls take a long, so callers hold or
        // convert the id in both forms.
        getModel().getAfterOrderInfo(subOrderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<AfterSaleDetailsResult>(getView()) {
                    @Override
                    protected void success(AfterSaleDetailsResult result) {
                        getView().getAfterOrderDetailsSuccess(result);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    /**
     * 查售后商品
     *
     * @param subOrderId
     */
    @Override
    public void queryProduct(String subOrderId) {
        // Although this queries products, the result type is AfterOrderInfoResult and the callback
        // is getAfterOrderInfoSuccess, not the getAfterOrderDetailsSuccess used by
        // getAfterOrderInfo; keep the two apart.
        getModel().queryProduct(subOrderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<AfterOrderInfoResult>(getView()) {
                    @Override
                    protected void success(AfterOrderInfoResult result) {
                        getView().getAfterOrderInfoSuccess(result);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    /**
     * 获取七牛上传token
     *
     * @param localMedia
     */
    @Override
    public void getToken(LocalMedia localMedia) {
        // The model request takes no arguments. localMedia is captured only by the anonymous
        // observer and handed back with the token, so the view knows which picked file the token
        // belongs to. Several photos mean several token requests, each carrying its own item.
        getModel().getToken()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<QiniuTokenResult>(getView()) {
                    @Override
                    protected void success(QiniuTokenResult result) {
                        getView().getTokenSuccess(result, localMedia);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    /**
     * 订单详情
     */
    @Override
    public void getOrderDetail(long orderId) {
        getModel().getOrderDetail(orderId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult result) {
                        // The data is read from the raw HttpResult. When it is null, nothing is
                        // sent to the view at all, neither success nor failure, so the screen gets
                        // no callback for an empty reply.
                        if (result.getData() != null) {
                            Object obj = result.getData();
                            // The cast requires the reply's data to be an OrderDetailResponse; any
                            // other type would throw ClassCastException inside this success
                            // callback.
                            getView().getOrderDetailsSuccess(((OrderDetailResponse) obj));
                        }
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

}

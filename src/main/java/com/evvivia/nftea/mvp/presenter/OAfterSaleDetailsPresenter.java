/*
 * Loads one after-sale record and carries out the agree/refuse and cancel actions for refunds and
 * for returns, each keyed by afterSaleId. The detail request uses RxObserver, which hands over a
 * typed AfterSaleDetailsResult, and reports errors through failure. The four actions use
 * RxObserver1 and do not read the HttpResult body. They signal success with no data and report
 * errors through the view's error method.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.mvp.contract.OAfterSaleDetailsContract;
import com.evvivia.nftea.mvp.model.OAfterSaleDetailsModel;
import com.evvivia.nftea.mvp.view.activity.OAfterSaleDetailsActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

public class OAfterSaleDetailsPresenter extends BasePresenter<OAfterSaleDetailsActivity,OAfterSaleDetailsModel> implements OAfterSaleDetailsContract.Presenter {

    @Override
    protected OAfterSaleDetailsModel crateModel() {
        return new OAfterSaleDetailsModel();
    }

    @Override
    public void getAfterDetails(String afterSaleId) {
        getModel().getAfterDetails(afterSaleId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<AfterSaleDetailsResult>(getView()){
                    @Override
                    protected void success(AfterSaleDetailsResult bean) {
                        // The typed result goes to the activity as received, with no null check
                        // here.
                        getView().getAfterDetailsSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void refundAgreeRefuse(String afterSaleId) {
        getModel().refundAgreeRefuse(afterSaleId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()){
                    @Override
                    protected void success(HttpResult bean) {
                        // Success passes no payload to the view; the HttpResult body is not read.
                        getView().refundAgreeRefuseSuccess();
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        // Action errors go to error(msg) rather than failure(msg), which keeps
                        // them apart from a failed detail load.
                        getView().error(msg);
                    }
                });
    }

    @Override
    public void refundCancel(String afterSaleId) {
        getModel().refundCancel(afterSaleId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()){
                    @Override
                    protected void success(HttpResult bean) {
                        getView().refundCancelSuccess();
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().error(msg);
                    }
                });
    }

    @Override
    public void saleReturnAgreeRefuse(String afterSaleId) {
        getModel().saleReturnAgreeRefuse(afterSaleId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()){
                    @Override
                    protected void success(HttpResult bean) {
                        // Returns reuse the refund callbacks, so agreeing to or refusing a return
                        // also calls refundAgreeRefuseSuccess. The activity cannot tell from the
                        // callback alone which kind of action succeeded.
                        getView().refundAgreeRefuseSuccess();;
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().error(msg);
                    }
                });
    }

    @Override
    public void saleReturnCancel(String afterSaleId) {
        getModel().saleReturnCancel(afterSaleId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()){
                    @Override
                    protected void success(HttpResult bean) {
                        // Cancelling a return likewise reports through refundCancelSuccess, the
                        // same callback as cancelling a refund.
                        getView().refundCancelSuccess();
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().error(msg);
                    }
                });
    }
}

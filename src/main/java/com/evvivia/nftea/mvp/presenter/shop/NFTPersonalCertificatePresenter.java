/*
 * Submits a name and ID card number for NFTPersonalCertificateActivity. The resulting stream is
 * composed with RxUtil.translate for the view, and the outcome is reported to the view as a
 * success or as a failure message.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTPersonalCertificateContract;
import com.evvivia.nftea.mvp.model.shop.NFTPersonalCertificateModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPersonalCertificateActivity;
import com.evvivia.nftea.net.RxObserver1;

public class NFTPersonalCertificatePresenter extends BasePresenter<NFTPersonalCertificateActivity, NFTPersonalCertificateModel>
        implements NFTPersonalCertificateContract.Presenter {
    @Override
    protected NFTPersonalCertificateModel crateModel() {
        return new NFTPersonalCertificateModel();
    }

    @Override
    public void personalCertificate(String name, String idCard) {
        // The response body is not inspected: any HttpResult that reaches success is reported as
        // success with no data. The view's complete() is not called; completion is left to
        // RxObserver1.
        getModel().personalCertificate(name, idCard)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().personalCertificateFail(message);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().personalCertificateSuccess();
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}

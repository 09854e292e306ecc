/*
 * Sets the payment password for APayPwdActivity with the same logic as APayPwdNewPresenter,
 * differing only in the view type. Two model methods, setPayPassword and setPayPassword1, take the
 * same arguments and report the same way. On success the view gets complete and then
 * setPayPasswordSuccess; on error it gets only failure with the message. Both observers are built
 * without the view.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.APayPwdContract;
import com.evvivia.nftea.mvp.model.APayPwdModel;
import com.evvivia.nftea.mvp.view.activity.APayPwdActivity;
import com.evvivia.nftea.net.RxObserver1;

public class APayPwdPresenter extends BasePresenter<APayPwdActivity, APayPwdModel> implements APayPwdContract.Presenter {

    @Override
    protected APayPwdModel crateModel() {
        return new APayPwdModel();
    }

    @Override
    public void setPayPassword(String payPassword, String code) {
        // The payment password and code are passed to the model as received, in the same order.
        getModel().setPayPassword(payPassword, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult httpResult) {
                        // complete precedes setPayPasswordSuccess here as well. Failures skip
                        // complete and go straight to failure.
                        getView().complete();
                        getView().setPayPasswordSuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void setPayPassword1(String payPassword, String code) {
        // Same handling as setPayPassword; only the model method differs.
        getModel().setPayPassword1(payPassword, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().complete();
                        getView().setPayPasswordSuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }
}

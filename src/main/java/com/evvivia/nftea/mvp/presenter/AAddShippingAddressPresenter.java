/*
 * Creates, edits and deletes a shipping address for AAddShippingAddressActivity by calling
 * AAddShippingAddressModel and mapping each HttpResult back to the view. Each request is composed
 * with RxUtil.translate on the view and subscribed with an RxObserver1 whose error hook shows the
 * server message through failure(msg). Every success path first checks that the result is non-null
 * before it notifies the view. A null result therefore produces neither a success callback nor a
 * failure callback.
 */
package com.evvivia.nftea.mvp.presenter;

import android.util.Log;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.AAddShippingAddressContract;
import com.evvivia.nftea.mvp.model.AAddShippingAddressModel;
import com.evvivia.nftea.mvp.view.activity.AAddShippingAddressActivity;
import com.evvivia.nftea.net.RxObserver1;

import java.util.Map;

public class AAddShippingAddressPresenter extends BasePresenter<AAddShippingAddressActivity, AAddShippingAddressModel> implements AAddShippingAddressContract.Presenter {

    @Override
    protected AAddShippingAddressModel crateModel() {
        return new AAddShippingAddressModel();
    }

    @Override
    public void addAddress(Map<String, Object> mMap) {
        getModel().addAddress(mMap)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        // A null result skips both the log line and addAddress(), so the view gets
                        // no callback at all for this request.
                        if (value != null) {
                            Log.i("HttpResult", value.toString());
                            getView().addAddress();
                        }

                    }
                });
    }

    @Override
    public void editAddress(Map<String, Object> mMap) {
        getModel().editAddress(mMap)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        if (value != null) {
                            getView().editAddress();
                        }

                    }
                });
    }

    @Override
    public void deleteAddress(int id) {
        getModel().deleteAddress(id)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        if (value != null) {
                            getView().deleteAddress();
                        }

                    }
                });
    }
}

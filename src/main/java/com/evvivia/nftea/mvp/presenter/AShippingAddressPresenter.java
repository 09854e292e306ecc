/*
 * Lists, adds, edits and deletes shipping addresses for AShippingAddressActivity. Each method
 * follows the same route: it calls the model, composes the result with RxUtil.translate bound to
 * the view, and subscribes an RxObserver1. All four send errors to the single failure(msg)
 * callback, so the view must know which request it last made. A success callback fires only when
 * both result and its data are non-null; otherwise the view hears nothing at all.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.AShippingAddressContract;
import com.evvivia.nftea.mvp.model.AShippingAddressModel;
import com.evvivia.nftea.mvp.view.activity.AShippingAddressActivity;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;
import java.util.Map;

public class AShippingAddressPresenter extends BasePresenter<AShippingAddressActivity, AShippingAddressModel> implements AShippingAddressContract.Presenter {

    @Override
    protected AShippingAddressModel crateModel() {
        return new AShippingAddressModel();
    }

    @Override
    public void addAddress(Map<String, Object> param) {
        // The parameter map is passed to the model unchanged; the presenter neither reads nor
        // checks its keys.
        getModel().addAddress(param).compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                if (result != null && result.getData() != null) {
                    getView().addAddress();
                }
            }
        });
    }

    @Override
    public void deleteAddress(int id) {
        getModel().deleteAddress(id).compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                // A successful reply whose data is null is dropped silently, so the list on screen
                // stays as it was unless the view refreshes it.
                if (result != null && result.getData() != null) {
                    getView().deleteAddress();
                }
            }
        });
    }

    @Override
    public void editAddress(Map<String, Object> map) {
        getModel().editAddress(map).compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                // Like add and delete, editAddress() on the view carries no data, so the view must
                // reload the list itself to show the change.
                if (result != null && result.getData() != null) {
                    getView().editAddress();
                }
            }
        });
    }

    @Override
    public void getAddressList() {
        getModel().getAddressList().compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                // The data is cast to a raw List, so element types are not checked here; the view
                // gets whatever elements the result holds.
                if (result != null && result.getData() != null) {
                    ((AShippingAddressActivity)getView()).getAddressList((List)result.getData());
                }
            }
        });
    }
}

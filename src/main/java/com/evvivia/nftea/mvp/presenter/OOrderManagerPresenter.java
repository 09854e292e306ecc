/*
 * Loads a page of orders filtered by status and hands the list to the view, while errors go to
 * failure. offset and count are passed to the model unchanged, so the caller chooses the paging.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.OOrderManagerContract;
import com.evvivia.nftea.mvp.model.OOrderManagerModel;
import com.evvivia.nftea.mvp.view.activity.OOrderManagerActivity;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class OOrderManagerPresenter extends BasePresenter<OOrderManagerActivity, OOrderManagerModel> implements OOrderManagerContract.Presenter {

    @Override
    protected OOrderManagerModel crateModel() {
        return new OOrderManagerModel();
    }

    @Override
    public void getOrderList(String orderStatus, Integer offset, Integer count) {
        // For example, offset 20 with count 10 is sent exactly as given; nothing here computes
        // pages.
        getModel().getOrderList(orderStatus, offset, count)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        // Null data yields no callback. Otherwise the payload is cast to a raw
                        // List, and a payload that is not a list throws ClassCastException.
                        if (response.getData() != null) {
                            ((OOrderManagerActivity) getView()).getOrderListSuccess((List) response.getData());
                        }
                    }
                });
    }
}

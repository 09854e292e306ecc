/*
 * Loads a page of orders for NFTOrderListFragment, so the view here is a fragment rather than an
 * activity. The model's stream goes through RxUtil.translate bound to that fragment, and its
 * outcomes map to fragment callbacks.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTOrderListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTOrderListContract;
import com.evvivia.nftea.mvp.model.shop.NFTOrderListModel;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTOrderListFragment;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTOrderListPresenter extends BasePresenter<NFTOrderListFragment, NFTOrderListModel>
        implements NFTOrderListContract.Presenter {
    @Override
    protected NFTOrderListModel crateModel() {
        return new NFTOrderListModel();
    }

    @Override
    public void getOrderList(int page, int pageSize, String status, String keyword) {
        // page, pageSize, status and keyword pass straight to the model, so no paging rules are
        // applied here. The presenter keeps no page state: each call delivers one page's list to
        // getOrderListSuccess, and any merging of pages happens in the caller.
        getModel().getOrderList(page, pageSize, status, keyword)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTOrderListBean>>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getOrderListFail(message);
                    }

                    @Override
                    protected void success(List<NFTOrderListBean> orderList) {
                        getView().getOrderListSuccess(orderList);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Loads one page of the user's orders for MeOrderListFragment. getOrderList sends type, page and
 * pageSize to MeOrderListModel, binds the request to the fragment with RxUtil.translate, and
 * passes the returned list, or the error message, to the fragment.
 */
package com.evvivia.nftea.mvp.presenter.user;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.MeOrderListContract;
import com.evvivia.nftea.mvp.model.MeOrderListModel;
import com.evvivia.nftea.mvp.view.fragment.MeOrderListFragment;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class MeOrderListPresenter extends BasePresenter<MeOrderListFragment, MeOrderListModel> implements MeOrderListContract.Presenter {
    @Override
    protected MeOrderListModel crateModel() {
        return new MeOrderListModel();
    }

    @Override
    public void getOrderList(String type, Integer page, Integer pageSize) {
        // The request is skipped when no view is attached, so a call made after the fragment has
        // gone does nothing.
        if (getView() != null) {
            getModel().getOrderList(type, page, pageSize)
                    .compose(RxUtil.translate(getView()))
                    .subscribe(
                            new RxObserver1() {

                                @Override
                                protected void error(String code, String msg) {
                                    // complete() is called first on both paths, so the fragment
                                    // can end its loading state before it shows the error or the
                                    // list; the observer has no separate complete override.
                                    getView().complete();
                                    getView().failure(msg);
                                }

                                @Override
                                protected void success(HttpResult data) {
                                    getView().complete();
                                    // When the data field is null, no list callback is made and
                                    // the fragment gets only complete(); an empty list is still
                                    // delivered. The raw List cast relies on the model returning a
                                    // list.
                                    if (null != data.getData()) {
                                        getView().getOrderListSuccess((List) data.getData());
                                    }
                                }
                            }
                    );
        }
    }
}

/*
 * Loads pages of after-sale orders for the list activity. The OAfterSaleListModel request passes
 * through RxUtil.translate with the activity, and an RxObserver bound to the activity delivers a
 * typed list or an error message.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.after.AfterSaleOrderResult;
import com.evvivia.nftea.mvp.contract.OAfterSaleListContract;
import com.evvivia.nftea.mvp.model.OAfterSaleListModel;
import com.evvivia.nftea.mvp.view.activity.OAfterSaleListActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class OAfterSaleListPresenter extends BasePresenter<OAfterSaleListActivity, OAfterSaleListModel> implements OAfterSaleListContract.Presenter {
    @Override
    protected OAfterSaleListModel crateModel() {
        return new OAfterSaleListModel();
    }

    @Override
    public void getAfterSaleOrderList(int pageNum, int pageSize) {
        // pageNum comes before pageSize here, matching this method's own parameter order.
        getModel().getAfterSaleOrderList(pageNum, pageSize)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<AfterSaleOrderResult>>(getView()) {
                    @Override
                    protected void success(List<AfterSaleOrderResult> bean) {
                        // complete() is called first on both success and error, so the activity
                        // ends its loading state before it receives either the list or the
                        // message.
                        getView().complete();
                        getView().getAfterSaleOrderListSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().complete();
                        getView().failure(msg);
                    }
                });
    }

}

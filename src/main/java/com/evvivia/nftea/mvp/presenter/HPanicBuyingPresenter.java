/*
 * Feeds the panic-buying screen, HPanicBuyingActivity, from three model requests: timed-sale
 * sessions, goods for one session, and one-yuan-buy goods. Each subscribes an RxObserver1 and
 * casts the raw HttpResult data to an untyped List before handing it to the view. A reply with
 * null data produces no callback, neither success nor failure. Errors from all three go to
 * failure(msg).
 */
package com.evvivia.nftea.mvp.presenter;

import android.util.Log;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.HPanicBuyingContract;
import com.evvivia.nftea.mvp.model.HPanicBuyingModel;
import com.evvivia.nftea.mvp.view.activity.HPanicBuyingActivity;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class HPanicBuyingPresenter extends BasePresenter<HPanicBuyingActivity, HPanicBuyingModel> implements HPanicBuyingContract.Presenter {

    @Override
    protected HPanicBuyingModel crateModel() {
        return new HPanicBuyingModel();
    }

    @Override
    public void getTimedSpikeResult() {
        getModel().getTimedSpikeResult().compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                // Only the data field is tested; result itself is used here without a null check.
                if (result.getData() != null) {
                    ((HPanicBuyingActivity) getView()).getTimedSpikeResult((List) result.getData());
                }
            }
        });
    }

    @Override
    public void getTimedSpikeGoodsResult(long id, int page, int pageSize, int status) {
        // status is not sent to the model. The observer keeps it and hands it back with the goods
        // list, so the view can tell which session state the page belongs to.
        getModel().getTimedSpikeGoodsResult(id, page, pageSize).compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                // Every successful goods reply is written to the Android log under the HttpResult
                // tag before any check on its data.
                Log.i("HttpResult", result.toString());
                if (result.getData() != null) {
                    ((HPanicBuyingActivity) getView()).getTimedSpikeGoodsResult((List) result.getData(), status);
                }
            }
        });
    }

    @Override
    public void getOneYuanBuyResultResult(int page, int pageSize) {
        // page and pageSize are forwarded unchanged; as with the other lists, the caller keeps the
        // paging position.
        getModel().getOneYuanBuyResultResult(page, pageSize).compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                if (result.getData() != null) {
                    ((HPanicBuyingActivity) getView()).getOneYuanBuyResultResult((List) result.getData());
                }
            }
        });
    }
}

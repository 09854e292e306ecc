/*
 * Pages through the user's collected items and cancels collections for ACollectionActivity using
 * ACollectionModel. getCollection passes List<MyCollectionResult> to the view and then calls its
 * complete(). cancelCollection sends a list of ids and, on success, tells the view which list
 * position to update. Cancel failures go to cancelCollectionFailed rather than the shared failure
 * callback, so the screen can handle them apart from load errors.
 */
package com.evvivia.nftea.mvp.presenter;

import android.util.Log;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.MyCollectionResult;
import com.evvivia.nftea.mvp.contract.ACollectionContract;
import com.evvivia.nftea.mvp.model.ACollectionModel;
import com.evvivia.nftea.mvp.view.activity.ACollectionActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class ACollectionPresenter extends BasePresenter<ACollectionActivity, ACollectionModel> implements ACollectionContract.Presenter {

    @Override
    protected ACollectionModel crateModel() {
        return new ACollectionModel();
    }

    @Override
    public void getCollection(int pageNo,int pageSize) {
        getModel().getCollection(pageNo,pageSize)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<MyCollectionResult>>(getView()) {



                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<MyCollectionResult> value) {
                        getView().getCollectionListSuccess(value);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void cancelCollection(List<String> ids,int position) {
        // The id list is logged before the request goes out, and toString() is called on it, so
        // ids must not be null.
        Log.i("HttpResult",""+ids.toString());
        getModel().cancelCollection(ids)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {

                    @Override
                    protected void error(String code, String msg) {
                        getView().cancelCollectionFailed(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        Log.i("HttpResult",""+value.toString());
                        getView().cancelCollectionSuccess(position);
                    }
                });
    }
}

/*
 * Fetches a page of the user's tea houses for the tea-house activity. The NFTMyTeaHouseModel
 * request passes through RxUtil.translate with the activity and is subscribed with an RxObserver3.
 * The list, an error message and the end of the stream each go to a separate activity callback.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTMyTeaHouseListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyTeaHouseContract;
import com.evvivia.nftea.mvp.model.shop.NFTMyTeaHouseModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyTeaHouseActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class MyTeaHousePresenter extends BasePresenter<NFTMyTeaHouseActivity, NFTMyTeaHouseModel> implements NFTMyTeaHouseContract.Presenter {
    @Override
    protected NFTMyTeaHouseModel crateModel() {
        return new NFTMyTeaHouseModel();
    }

    @Override
    public void getMyTeaHouseList(int pageSize, int pageNum) {
        // The order is pageSize then pageNum, the same order as this method's own parameters.
        getModel().getMyTeaHouseList(pageSize,pageNum)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTMyTeaHouseListBean>>(getView()) {
                    @Override
                    protected void success(List<NFTMyTeaHouseListBean> listBean) {
                        getView().getMyTeaHouseListSuccess(listBean);
                    }
                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().getMyTeaHouseListFail(msg);
                    }

                    @Override
                    protected void complete() {
                        // Unlike MMePresenter, this override does not call super.complete(), so
                        // only the activity's complete() runs when the stream ends.
                        getView().complete();
                    }
                });
    }
}

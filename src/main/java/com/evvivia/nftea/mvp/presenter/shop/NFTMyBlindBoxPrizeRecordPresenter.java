/*
 * Loads one page of prize records for a single blind box, chosen by boxId, for the prize record
 * activity. The model's observable is composed with RxUtil.translate for the view. An RxObserver3
 * bound to that view then sends the list to getMyBoxPrizeRecordsSuccess, an error message to
 * getMyBoxPrizeRecordsFailed, and completion to complete.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;
import com.evvivia.nftea.mvp.model.shop.NFTBlindBoxRecordsModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBoxPrizeRecordActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTMyBlindBoxPrizeRecordPresenter extends BasePresenter<NFTMyBoxPrizeRecordActivity, NFTBlindBoxRecordsModel> implements NFTBlindBoxContract.MyRecordsPresenter {
    @Override
    protected NFTBlindBoxRecordsModel crateModel() {
        return new NFTBlindBoxRecordsModel();
    }

    @Override
    public void getMyBlindBoxRecords(String boxId, int pageNum, int pageSize) {
        // boxId, pageNum and pageSize reach the model unchanged. No page number is stored here, so
        // the activity must supply the next pageNum each time. The observer's
        // List<NFTBlindBoxPrizeRecordBean> type argument fixes what success receives.
        getModel().getMyBlindBoxRecords(boxId, pageNum, pageSize).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTBlindBoxPrizeRecordBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().getMyBoxPrizeRecordsFailed(msg);
                    }

                    @Override
                    protected void success(List<NFTBlindBoxPrizeRecordBean> nftBlindBoxPrizeRecordBeans) {
                        getView().getMyBoxPrizeRecordsSuccess(nftBlindBoxPrizeRecordBeans);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Loads one page of give records of a chosen type and hands either the list or the error message
 * to the give-record fragment. The model's observable is composed with RxUtil.translate for that
 * fragment. It is then subscribed by an RxObserver3 that also receives the fragment, and whose
 * complete hook forwards to the fragment's complete method.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTGiveRecordContract;
import com.evvivia.nftea.mvp.model.shop.NFTGiveRecordModel;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTGiveRecordFragment;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTGiveRecordPresenter extends BasePresenter<NFTGiveRecordFragment, NFTGiveRecordModel> implements NFTGiveRecordContract.Presenter {
    @Override
    protected NFTGiveRecordModel crateModel() {
        return new NFTGiveRecordModel();
    }

    @Override
    public void getGiveRecord(int pageNum, int pageSize, String type) {
        // pageNum, pageSize and type reach the model unchanged, and the presenter keeps no paging
        // state, so the fragment must track which page to ask for next. The explicit
        // List<NFTGiveRecordListBean> type argument on translate keeps the element type, so
        // success receives the typed list without a cast.
        getModel().getGiveRecord(pageNum, pageSize, type).compose(RxUtil.<List<NFTGiveRecordListBean>>translate(getView()))
                .subscribe(new RxObserver3<List<NFTGiveRecordListBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().getGiveRecordFail(msg);
                    }

                    @Override
                    protected void success(List<NFTGiveRecordListBean> nftGiveRecordListBeans) {
                        getView().getGiveRecordSuccess(nftGiveRecordListBeans);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

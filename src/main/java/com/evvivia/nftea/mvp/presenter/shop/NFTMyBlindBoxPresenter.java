/*
 * Loads one page of the user's blind boxes for the my-blind-box activity and forwards the list or
 * an error message to it. The model's paged observable is composed with RxUtil.translate for the
 * view. It is subscribed by an RxObserver3 given the view, whose complete hook calls the view's
 * complete.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;
import com.evvivia.nftea.mvp.model.shop.NFTBlindBoxModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBlindBoxActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

/**
 * Implements NFTBlindBoxContract.Presenter. The detail and prize-record presenters implement
 * MyDetailPresenter and MyRecordsPresenter of the same contract, each with a separate model class.
 */
public class NFTMyBlindBoxPresenter extends BasePresenter<NFTMyBlindBoxActivity, NFTBlindBoxModel> implements NFTBlindBoxContract.Presenter {
    @Override
    protected NFTBlindBoxModel crateModel() {
        return new NFTBlindBoxModel();
    }

    @Override
    public void getMyBlindBoxes(int pageNum, int pageSize) {
        // pageNum and pageSize pass straight through; the presenter holds no paging state, so the
        // activity chooses each page.
        getModel().getMyBlindBoxes(pageNum, pageSize).compose(RxUtil.<List<NFTUserBlindBoxBean>>translate(getView()))
                .subscribe(new RxObserver3<List<NFTUserBlindBoxBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().getMyBoxesFailed(msg);
                    }

                    @Override
                    protected void success(List<NFTUserBlindBoxBean> nftMyBlindBoxListBeans) {
                        getView().getMyBoxesSuccess(nftMyBlindBoxListBeans);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

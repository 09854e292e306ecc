/*
 * Fetches one page of chain records that match a search phrase and passes them to
 * NFTBlockChainActivity. The model receives the search words, page number and page size unchanged.
 * The returned list goes to getChainListSuccess and errors go to getChainListFail, and the view's
 * complete() is called at the end.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTProductDetailListBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlockChainContract;
import com.evvivia.nftea.mvp.model.shop.NFTBlockChainModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTBlockChainActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTBlockChainPresenter extends BasePresenter<NFTBlockChainActivity, NFTBlockChainModel> implements NFTBlockChainContract.Presenter {
    @Override
    protected NFTBlockChainModel crateModel() {
        return new NFTBlockChainModel();
    }

    /**
     * pageNum and pageSize are boxed Integers handed straight to the model, so null is not
     * rejected here. The caller holds the paging state and supplies it on each call, for example 2
     * and 10 for the second page of ten records.
     */
    @Override
    public void getChainList(String searchWords, Integer pageNum, Integer pageSize) {
        getModel().getChainList(searchWords, pageNum, pageSize)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTProductDetailListBean>>(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().getChainListFail(errroMsg);
                    }

                    @Override
                    protected void success(List<NFTProductDetailListBean> nftProductDetailListBeans) {
                        getView().getChainListSuccess(nftProductDetailListBeans);
                    }

                    // super.complete() is not called here either, so only the view is notified.
                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

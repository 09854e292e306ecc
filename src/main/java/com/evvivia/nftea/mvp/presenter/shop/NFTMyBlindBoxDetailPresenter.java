/*
 * Handles one blind box of the user, identified by blindBoxCode. getMyBlindBoxDetail loads an
 * NFTBlindBoxBean, openBlindBox yields an NFTBlindBoxPrizeBean, and blindBoxClaimPrize yields an
 * NFTUserBlindBoxBean. Every request follows the same path: model observable, RxUtil.translate for
 * the view, then an RxObserver3 bound to the view. Each request has its own pair of failure and
 * success view methods and shares the view's complete. No box state is kept here, so the activity
 * passes the code to each call and decides in what order they are made.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTBlindBoxBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;
import com.evvivia.nftea.mvp.model.shop.NFTBlindBoxDetailModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBlindBoxDetailActivity;
import com.evvivia.nftea.net.RxObserver3;

public class NFTMyBlindBoxDetailPresenter extends BasePresenter<NFTMyBlindBoxDetailActivity, NFTBlindBoxDetailModel> implements NFTBlindBoxContract.MyDetailPresenter {
    @Override
    protected NFTBlindBoxDetailModel crateModel() {
        return new NFTBlindBoxDetailModel();
    }

    @Override
    public void getMyBlindBoxDetail(String blindBoxCode) {
        // The observer's type argument, NFTBlindBoxBean, fixes what success receives; the model's
        // observable must emit that type for this chain to compile.
        getModel().getMyBlindBoxDetail(blindBoxCode).compose(RxUtil.translate(getView())).subscribe(new RxObserver3<NFTBlindBoxBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().getMyBoxDetailFailed(msg);
            }

            @Override
            protected void success(NFTBlindBoxBean nftBlindBoxDetailBean) {
                getView().getMyBoxDetailSuccess(nftBlindBoxDetailBean);
            }

            @Override
            protected void complete() {
                getView().complete();
            }
        });
    }

    @Override
    public void openBlindBox(String blindBoxCode) {
        // Failure is reported through openBoxDetailFailed and success through openBoxSuccess, so
        // the view needs both of these distinct names.
        getModel().openBlindBox(blindBoxCode).compose(RxUtil.translate(getView())).subscribe(new RxObserver3<NFTBlindBoxPrizeBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().openBoxDetailFailed(msg);
            }

            @Override
            protected void success(NFTBlindBoxPrizeBean nftBlindBoxPrizeBean) {
                getView().openBoxSuccess(nftBlindBoxPrizeBean);
            }

            @Override
            protected void complete() {
                getView().complete();
            }
        });
    }

    @Override
    public void blindBoxClaimPrize(String blindBoxCode) {
        // Claiming yields an NFTUserBlindBoxBean, the same element type NFTMyBlindBoxPresenter
        // lists, rather than a prize bean. Failure goes to claimPrizeFailed.
        getModel().blindBoxClaimPrize(blindBoxCode).compose(RxUtil.translate(getView())).subscribe(new RxObserver3<NFTUserBlindBoxBean>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().claimPrizeFailed(msg);
            }

            @Override
            protected void success(NFTUserBlindBoxBean nftUserBlindBoxBean) {
                getView().claimPrizeSuccess(nftUserBlindBoxBean);
            }

            @Override
            protected void complete() {
                getView().complete();
            }
        });
    }
}

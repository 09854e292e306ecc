/*
 * Fetches the user's verification details from NFTAuthSuccessModel and shows them on
 * NFTIdentificationSuccessActivity. The stream is composed with RxUtil.translate for the view and
 * observed by an RxObserver3 typed to NFTUserInfoBean. The bean goes to authSuccess, and the error
 * message goes to authFail.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTAuthSuccessContract;
import com.evvivia.nftea.mvp.model.shop.NFTAuthSuccessModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTIdentificationSuccessActivity;
import com.evvivia.nftea.net.RxObserver3;

public class NFTAuthSuccessPresenter extends BasePresenter<NFTIdentificationSuccessActivity, NFTAuthSuccessModel> implements NFTAuthSuccessContract.Presenter {
    @Override
    protected NFTAuthSuccessModel crateModel() {
        return new NFTAuthSuccessModel();
    }

    @Override
    public void getAuthInfo() {
        getModel().getAuthInfo()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTUserInfoBean>(getView()){

                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().authFail(errroMsg);
                    }

                    @Override
                    protected void success(NFTUserInfoBean nftUserInfoBean) {
                        getView().authSuccess(nftUserInfoBean);
                    }

                    // Unlike the other RxObserver3 users in this package, this observer runs
                    // super.complete() before the view's complete(), so the base completion
                    // handling is kept.
                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

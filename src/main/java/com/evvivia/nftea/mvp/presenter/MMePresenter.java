/*
 * Loads the current user's profile for the "me" fragment. The MMeModel request passes through
 * RxUtil.translate with the fragment, and an RxObserver3 delivers the NFTUserInfoBean, an error
 * message or completion to the matching fragment callback.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.MMeContract;
import com.evvivia.nftea.mvp.model.MMeModel;
import com.evvivia.nftea.mvp.view.fragment.MMeFragment;
import com.evvivia.nftea.net.RxObserver3;

public class MMePresenter extends BasePresenter<MMeFragment, MMeModel> implements MMeContract.Presenter {
    @Override
    protected MMeModel crateModel() {
        return new MMeModel();
    }

    @Override
    public void getUserMyInfo() {
        getModel().getUserMyInfo()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTUserInfoBean>(getView()) {
                    @Override
                    protected void success(NFTUserInfoBean bean) {
                        getView().getUserMyInfoSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void complete() {
                        // super.complete() runs first, and then the fragment is told that loading
                        // has finished.
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

/*
 * Sends the profile fields edited in NFTMyInfoActivity to the model and reports the outcome back
 * to that activity. The presenter's name and contract differ from the view's, but the view type
 * fixes which screen it serves.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTPersonalInfoContract;
import com.evvivia.nftea.mvp.model.shop.NFTPersonalInfoModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyInfoActivity;
import com.evvivia.nftea.net.RxObserver1;

public class NFTPersonalInfoPresenter extends BasePresenter<NFTMyInfoActivity, NFTPersonalInfoModel>
        implements NFTPersonalInfoContract.Presenter {
    @Override
    protected NFTPersonalInfoModel crateModel() {
        return new NFTPersonalInfoModel();
    }

    @Override
    public void updateUserInfo(String nickName, String headImg, String sex, String birthday) {
        // All four fields go to the model as strings, unchanged. There is no complete override, so
        // end-of-stream handling is RxObserver1's default. On success, the whole HttpResult is
        // handed to the view.
        getModel().updateUserInfo(nickName, headImg, sex, birthday)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().updateUserInfoFailed(message);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().updateUserInfoSuccess(httpResult);
                    }
                });
    }
}

/*
 * Loads and edits the user's profile for AUserInfoActivity and fetches a QiniuTokenResult for an
 * image chosen as a LocalMedia. getUserInfo and getToken use typed RxObserver subclasses that
 * deliver parsed results. editUserInfo uses RxObserver1, which delivers the raw HttpResult. Every
 * request is composed with RxUtil.translate bound to the view, and errors all go to failure(msg).
 */
package com.evvivia.nftea.mvp.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.user.UserDetailInfoResult;
import com.evvivia.nftea.mvp.contract.AUserInfoContract;
import com.evvivia.nftea.mvp.model.AUserInfoModel;
import com.evvivia.nftea.mvp.view.activity.AUserInfoActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

public class AUserInfoPresenter extends BasePresenter<AUserInfoActivity, AUserInfoModel> implements AUserInfoContract.Presenter {

    @Override
    protected AUserInfoModel crateModel() {
        return new AUserInfoModel();
    }

    @Override
    public void getUserInfo() {
        getModel().getUserInfo().compose(RxUtil.translate(getView())).subscribe(new RxObserver<UserDetailInfoResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(UserDetailInfoResult result) {
                getView().getUserInfoSuccess(result);
            }

            @Override
            protected void complete() {
                // super.complete() runs first so the inherited completion handling still happens
                // before the view is told the profile load has ended.
                super.complete();
                getView().complete();
            }
        });
    }

    @Override
    public void getToken(LocalMedia localMedia) {
        // getToken() itself takes no arguments; localMedia is captured by the anonymous observer
        // and handed back with the token, so the view can match the token to the picture it chose.
        getModel().getToken().compose(RxUtil.translate(getView())).subscribe(new RxObserver<QiniuTokenResult>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(QiniuTokenResult qiniuTokenResult) {
                getView().getTokenSuccess(qiniuTokenResult, localMedia);
            }
        });
    }

    @Override
    public void editUserInfo(String nickName, String gender, String birthdayString, String avatar) {
        // All four fields go to the model as strings; the presenter does no parsing or validation
        // of the gender or birthday values.
        getModel().editUserInfo(nickName, gender, birthdayString, avatar).compose(RxUtil.translate(getView())).subscribe(new RxObserver1() {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                getView().editUserInfoSuccess();
            }
        });
    }
}

/*
 * Supports a feedback form. getToken fetches an upload token tied to one picked LocalMedia, and
 * feedback submits the text with a list of picture URLs. Each request sends error messages to the
 * view's failure method.
 */
package com.evvivia.nftea.mvp.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.mvp.contract.SFeedbackContract;
import com.evvivia.nftea.mvp.model.SFeedbackModel;
import com.evvivia.nftea.mvp.view.activity.SFeedbackActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class SFeedbackPresenter extends BasePresenter<SFeedbackActivity, SFeedbackModel> implements SFeedbackContract.Presenter {


    @Override
    protected SFeedbackModel crateModel() {
        return new SFeedbackModel();
    }

    @Override
    public void getToken(final LocalMedia localMedia) {
        // localMedia is captured by the observer and returned with the token, so each picked file
        // is paired with the token fetched for it.
        getModel().getToken().compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<QiniuTokenResult>(getView()) {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(QiniuTokenResult response) {
                        // Only the token string is passed on; a null result would throw
                        // NullPointerException here.
                        getView().getTokenSuccess(response.getToken(), localMedia);
                    }
                });
    }

    @Override
    public void feedback(String suggestContent, List<String> suggestPictureUrls) {
        // The text and URL list go to the model unchanged, and an empty list is sent as is.
        getModel().feedback(suggestContent, suggestPictureUrls)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        // Success is reported without reading the response data.
                        getView().feedbackSuccess();
                    }
                });
    }
}

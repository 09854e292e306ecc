/*
 * Submits a feedback text to NFTFeedbackModel for NFTFeedbackActivity and reports the outcome. The
 * stream is composed with RxUtil.translate for the view and observed by an RxObserver1 that is
 * built with the view.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTFeedbackContract;
import com.evvivia.nftea.mvp.model.shop.NFTFeedbackModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTFeedbackActivity;
import com.evvivia.nftea.net.RxObserver1;

public class NFTFeedbackPresenter extends BasePresenter<NFTFeedbackActivity, NFTFeedbackModel> implements NFTFeedbackContract.Presenter {
    @Override
    protected NFTFeedbackModel crateModel() {
        return new NFTFeedbackModel();
    }

    @Override
    public void feedback(String s) {
        getModel().feedback(s)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().feedbackFailed(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        // On success the view receives the server's message text rather than the
                        // response data, so the confirmation it shows comes from the server.
                        getView().feedbackSuccess(httpResult.getMessage());
                    }

                    // Overrides completion without calling super, so the view's complete() is the
                    // only action when the request ends.
                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

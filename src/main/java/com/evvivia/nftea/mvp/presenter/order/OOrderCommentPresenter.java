/*
 * Drives the order-comment screen through three separate requests to OOrderCommentModel: checking
 * which items of an order can take a comment, fetching an upload token, and posting the finished
 * comment. Each request is composed with RxUtil.translate for the view and reports to a matching
 * callback on OOrderCommentActivity. Every error path passes only the message to failure(). Only
 * the eligibility check also calls complete() on the view.
 */
package com.evvivia.nftea.mvp.presenter.order;

import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.response.OrderCommentResponse;
import com.evvivia.nftea.mvp.contract.order.OOrderCommentContract;
import com.evvivia.nftea.mvp.model.OOrderCommentModel;
import com.evvivia.nftea.mvp.view.activity.OOrderCommentActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class OOrderCommentPresenter extends BasePresenter<OOrderCommentActivity, OOrderCommentModel> implements OOrderCommentContract.Presenter {
    @Override
    protected OOrderCommentModel crateModel() {
        return new OOrderCommentModel();
    }

    @Override
    public void canComments(String id) {
        getModel().canComments(id)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<OrderCommentResponse>>(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().failure(errroMsg);
                    }

                    @Override
                    protected void success(List<OrderCommentResponse> orderCommentResponses) {
                        getView().canCommentsSuccess(orderCommentResponses);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    /**
     * The LocalMedia argument is not sent with the request. The observer captures it and hands it
     * back together with the token, so the view can tell which picked file the token belongs to.
     * Each call makes one token request, so several files mean several calls.
     */
    @Override
    public void getToken(LocalMedia localMedia) {
        getModel().getToken()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<QiniuTokenResult>(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().failure(errroMsg);
                    }

                    @Override
                    protected void success(QiniuTokenResult qiniuTokenResult) {
                        getView().getTokenSuccess(qiniuTokenResult, localMedia);
                    }
                });
    }

    /**
     * Takes the comment already assembled into one string. The HttpResult that comes back is not
     * read; the view only learns that posting succeeded.
     */
    @Override
    public void releaseComment(String s) {
        getModel().releaseComment(s)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().failure(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().commentSuccess();
                    }
                });
    }
}

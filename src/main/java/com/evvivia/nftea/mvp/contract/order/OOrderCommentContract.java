/*
 * Declares the roles for commenting on an order: loading the commentable entries for an order
 * number, fetching an upload token for a picked image, and posting the comment. The token callback
 * returns the LocalMedia next to the QiniuTokenResult, and a successful post calls
 * commentSuccess() with no data.
 */
package com.evvivia.nftea.mvp.contract.order;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.response.OrderCommentResponse;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.List;

public class OOrderCommentContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<OrderCommentResponse>>> canComments(String orderNo);

        Observable<HttpResult<QiniuTokenResult>> getToken();

        /**
         * The whole comment is passed as one String rather than a map, so the caller must assemble
         * it before the call.
         */
        Observable<HttpResult> releaseComment(String params);
    }

    public interface View extends IView {
        void canCommentsSuccess(List<OrderCommentResponse> orderCommentResponseList);

        void complete();

        void getTokenSuccess(QiniuTokenResult qiniuTokenResult, LocalMedia localMedia);

        void commentSuccess();
    }

    public interface Presenter {
        void canComments(String id);

        void getToken(LocalMedia localMedia);

        void releaseComment(String s);
    }
}

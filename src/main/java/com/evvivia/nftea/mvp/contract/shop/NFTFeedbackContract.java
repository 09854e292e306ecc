/*
 * Declares the MVP interfaces for sending a feedback text: the model takes the content and yields
 * an HttpResult of String, and the view gets feedbackSuccess or feedbackFailed, a general error,
 * and complete().
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTFeedbackContract {
    public interface Model extends IModel {
        Observable<HttpResult<String>> feedback(String content);
    }

    public interface View extends IView {
        void error(String msg);

        void complete();

        void feedbackSuccess(String msg);

        void feedbackFailed(String msg);
    }

    public interface Presenter {
        void feedback(String s);
    }
}

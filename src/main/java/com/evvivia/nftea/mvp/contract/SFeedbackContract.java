/*
 * Defines the roles for sending feedback text with a list of image strings and for fetching an
 * upload token. The token call takes a LocalMedia, and the View receives it back with the token,
 * tying each token to the file it was requested for.
 */
package com.evvivia.nftea.mvp.contract;

import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.QiniuTokenResult;

import io.reactivex.Observable;

import java.util.List;

public class SFeedbackContract
{
    public interface Model extends IModel
    {
        Observable<HttpResult> feedback(String feedback, List<String> imageList);
        Observable<HttpResult<QiniuTokenResult>> getToken();
    }

    public interface View extends IView
    {
        void feedbackSuccess();
        void getTokenSuccess(String token , LocalMedia localMedia) ;
    }

    public interface Presenter
    {
        void feedback(String feedback, List<String> imageList);
        void getToken(LocalMedia localMedia);
    }
}

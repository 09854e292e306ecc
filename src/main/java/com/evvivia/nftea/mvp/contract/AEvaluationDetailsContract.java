/*
 * Contract for loading one comment's details by long id and for releasing a comment. Details come
 * back as HttpResult<EvaluationDetailsResponse>; releasing takes the whole comment as one JSON
 * String and returns a raw HttpResult.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.EvaluationDetailsResponse;

import io.reactivex.Observable;

public class AEvaluationDetailsContract {

    public interface Model extends IModel {

        Observable<HttpResult<EvaluationDetailsResponse>> getCommentDetails(long id);

        /**
         * The signature does not describe the JSON's fields; the caller builds the whole body as
         * one String.
         */
        Observable<HttpResult> releaseComment(String json);
    }

    public interface View extends IView {

        void getCommentDetailsSuccess(EvaluationDetailsResponse data);

        void commentSuccess();
    }

    public interface Presenter {

         void getCommentDetails(long id);
         void releaseComment( String json);
    }
}

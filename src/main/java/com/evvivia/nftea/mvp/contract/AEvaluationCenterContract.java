/*
 * Contract for a paged list of order comments, returned as List<OrderCommentListResponse> and
 * handed to View along with a complete() callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.OrderCommentListResponse;

import io.reactivex.Observable;

import java.util.List;

public class AEvaluationCenterContract {

    public interface Model extends IModel {


        /**
         * page and pageSize are boxed Integer, unlike the int used by other list contracts here,
         * so a caller can pass null and the signature still compiles.
         */
        Observable<HttpResult<List<OrderCommentListResponse>>> getComments(Integer page, Integer pageSize);
    }

    public interface View extends IView {

        void getCommentsSuccess(List<OrderCommentListResponse> data);
        void complete();
    }

    public interface Presenter {

    void getComments( Integer page, Integer pageSize);
    }
}

/*
 * Contract for paging through collection entries and cancelling them. Model returns the list as
 * HttpResult<List<MyCollectionResult>> and cancels by a List<String>; View gets the list, a
 * complete() signal, and separate success and failure callbacks for cancelling.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.MyCollectionResult;

import io.reactivex.Observable;

import java.util.List;

public class ACollectionContract {

    public interface Model extends IModel{

        Observable<HttpResult<List<MyCollectionResult>>> getCollection(int page, int limit);

        Observable<HttpResult> cancelCollection(List<String> list);
    }

    public interface View extends IView{

        void complete();

        void getCollectionListSuccess(List<MyCollectionResult> data);

        /**
         * Model.cancelCollection has no position parameter, so the index given to
         * Presenter.cancelCollection must be carried by the presenter to reach this callback.
         */
        void cancelCollectionSuccess(int position);

        /**
         * Cancelling is the only operation here with a failure callback; it receives a message
         * String.
         */
        void cancelCollectionFailed(String msg);
    }

    public interface Presenter{

        void getCollection(int page, int limit);

        void cancelCollection(List<String> list, int position);
    }

}

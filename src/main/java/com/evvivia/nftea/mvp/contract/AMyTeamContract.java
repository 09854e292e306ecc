/*
 * Contract for fetching one RelationNextResponse by a long id, delivered to View's
 * getRelationNextSuccess, with complete() as a separate callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.bank.RelationNextResponse;

import io.reactivex.Observable;

public class AMyTeamContract {

    public interface Model extends IModel {

        /**
         * Returns a single object for the given id, not a list.
         */
        Observable<HttpResult<RelationNextResponse>> getRelationNext(long id);
    }

    public interface View extends IView {

        void getRelationNextSuccess(RelationNextResponse data);

        void complete();
    }

    public interface Presenter {

        void getRelationNext(long id);
    }
}

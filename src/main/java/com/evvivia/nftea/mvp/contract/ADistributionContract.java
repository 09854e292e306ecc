/*
 * Contract for one no-argument request that returns a single RelationResponse, not a list,
 * delivered to View's getRelationsSuccess, with complete() as a separate callback carrying no
 * data.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.bank.RelationResponse;

import io.reactivex.Observable;

public class ADistributionContract {

    public interface Model extends IModel {


        Observable<HttpResult<RelationResponse>> getRelations();
    }

    public interface View extends IView {




        void getRelationsSuccess(RelationResponse data);

        void complete();
    }

    public interface Presenter {

        void  getRelations();
    }
}

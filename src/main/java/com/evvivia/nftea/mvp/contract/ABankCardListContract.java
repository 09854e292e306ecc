/*
 * Contract for listing bank cards and deleting several at once. getBanks returns a typed
 * List<BankResponse>, while deleteBanks takes a List<Integer> of ids and returns a raw HttpResult;
 * View has a matching success callback for each and complete().
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.bank.BankResponse;

import io.reactivex.Observable;

import java.util.List;

public class ABankCardListContract {

    public interface Model extends IModel {


        Observable<HttpResult<List<BankResponse>>> getBanks();

        /**
         * Ids are boxed Integers in a List, so one call covers several cards; no payload type is
         * declared for the reply.
         */
        Observable<HttpResult> deleteBanks(List<Integer> ids);
    }

    public interface View extends IView {

        void getBanksSuccess(List<BankResponse> data);

        void deleteBanksSuccess();
        void complete();
    }

    public interface Presenter {

        void getBanks();

        void deleteBanks(List<Integer> ids);
    }
}

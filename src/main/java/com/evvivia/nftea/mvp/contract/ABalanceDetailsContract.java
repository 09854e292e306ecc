/*
 * Contract for fetching one page of balance entries as a List<BalanceListResponse>, filtered by an
 * int type. Presenter and Model take the same type, page and pageSize triple, and View gets the
 * list plus a separate complete() callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.BalanceListResponse;

import io.reactivex.Observable;

import java.util.List;

public class ABalanceDetailsContract {

    public interface Model extends IModel {
        /**
         * Parameter order is type, page, pageSize; all three are int, so swapping any of them
         * still compiles.
         */
        Observable<HttpResult<List<BalanceListResponse>>> getABalanceDetails(
                int type,
                int page,
                int pageSize);
    }

    public interface View extends IView {
        void getABalanceDetailsSuccess(List<BalanceListResponse> data);
        void complete();
    }

    public interface Presenter {
        void getABalanceDetails(int type, int page, int pageSize);
    }
}

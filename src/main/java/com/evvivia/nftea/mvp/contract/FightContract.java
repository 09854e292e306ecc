/*
 * Declares a single paged load. The presenter takes page and pageSize, the model returns that page
 * of FightGoodsResponse wrapped in an Observable of HttpResult, and the view receives the
 * unwrapped list.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.FightGoodsResponse;

import io.reactivex.Observable;

import java.util.List;

public class FightContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<FightGoodsResponse>>> getTeamBuyGoodsResult(int page, int pageSize);
    }

    public interface View extends IView {
        void getTeamBuyGoodsResultSuccess(List<FightGoodsResponse> freebieResponses);
    }

    public interface Presenter {
        void getTeamBuyGoodsResult(int page, int pageSize);
    }
}

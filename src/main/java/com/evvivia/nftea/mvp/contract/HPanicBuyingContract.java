/*
 * Declares the roles for three lists: TimedSpikeResponse entries, a paged list of
 * TimedSpikeGoodsResponse for one id, and a paged list of OneYuanBuyResponse. Each list reaches
 * the view through its own callback. The goods callback also receives an int next to its list.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.OneYuanBuyResponse;
import com.evvivia.nftea.entity.response.TimedSpikeGoodsResponse;
import com.evvivia.nftea.entity.response.TimedSpikeResponse;

import io.reactivex.Observable;

import java.util.List;

public class HPanicBuyingContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<TimedSpikeResponse>>> getTimedSpikeResult();

        /**
         * The long id selects whose goods are paged, and page and pageSize choose the slice.
         */
        Observable<HttpResult<List<TimedSpikeGoodsResponse>>> getTimedSpikeGoodsResult(long id, int page, int pageSize);

        Observable<HttpResult<List<OneYuanBuyResponse>>> getOneYuanBuyResultResult(int page, int pageSize);
    }

    public interface View extends IView {
        void getTimedSpikeResult(List<TimedSpikeResponse> responses);

        /**
         * statusCode lets the view tell which status a returned goods list belongs to.
         */
        void getTimedSpikeGoodsResult(List<TimedSpikeGoodsResponse> responses, int statusCode);

        void getOneYuanBuyResultResult(List<OneYuanBuyResponse> oneYuanBuyResponses);
    }

    public interface Presenter {
        void getTimedSpikeResult();

        /**
         * status has no counterpart in Model.getTimedSpikeGoodsResult. The matching view
         * callback's statusCode is the place where such a value can come back.
         */
        void getTimedSpikeGoodsResult(long id, int page, int pageSize, int status);

        void getOneYuanBuyResultResult(int page, int pageSize);
    }
}

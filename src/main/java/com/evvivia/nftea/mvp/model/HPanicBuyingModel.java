/*
 * Serves the flash-sale screens through one panic-buying service. It fetches the list of timed
 * sessions, one page of goods for a session, and one page of one-yuan buy goods. Both goods calls
 * are paged, and the timed one also needs a session id.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IHPanicBuyingApi;
import com.evvivia.nftea.entity.response.OneYuanBuyResponse;
import com.evvivia.nftea.entity.response.TimedSpikeGoodsResponse;
import com.evvivia.nftea.entity.response.TimedSpikeResponse;
import com.evvivia.nftea.mvp.contract.HPanicBuyingContract;

import io.reactivex.Observable;

import java.util.List;

public class HPanicBuyingModel implements HPanicBuyingContract.Model {
    @Override
    public Observable<HttpResult<List<TimedSpikeResponse>>> getTimedSpikeResult() {
        return Http.get().apiService(IHPanicBuyingApi.class).getTimedSpikeResult();
    }

    /**
     * Forwards id, page and pageSize in that order, with no bounds checks.
     */
    @Override
    public Observable<HttpResult<List<TimedSpikeGoodsResponse>>> getTimedSpikeGoodsResult(long id, int page, int pageSize) {
        return Http.get().apiService(IHPanicBuyingApi.class).getTimedSpikeGoodsResult(id, page, pageSize);
    }

    @Override
    public Observable<HttpResult<List<OneYuanBuyResponse>>> getOneYuanBuyResultResult(int page, int pageSize) {
        return Http.get().apiService(IHPanicBuyingApi.class).getOneYuanBuyResultResult(page, pageSize);

    }
}

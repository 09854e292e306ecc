/*
 * Requests one page of team-buy goods from the goods service and passes page and pageSize through
 * untouched. Paging arithmetic and detecting the last page are not handled here.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.entity.response.FightGoodsResponse;
import com.evvivia.nftea.mvp.contract.FightContract;

import io.reactivex.Observable;

import java.util.List;

public class FightModel implements FightContract.Model {
    @Override
    public Observable<HttpResult<List<FightGoodsResponse>>> getTeamBuyGoodsResult(int page, int pageSize) {
        return Http.get().apiService(IGoodsApi.class).getTeamBuyGoodsResult(page, pageSize);
    }
}

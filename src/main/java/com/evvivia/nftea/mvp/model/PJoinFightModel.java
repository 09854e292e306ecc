/*
 * Supplies the two requests behind joining a team: loading team info by group id through
 * IGoodsApi, and filling an order through IOrderApi with sku, count, cart ids, coupon and type.
 * PJoinFightPresenter calls both and subscribes to the results.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;
import com.evvivia.nftea.mvp.contract.PJoinFightContract;

import io.reactivex.Observable;

public class PJoinFightModel implements PJoinFightContract.Model {
    @Override
    public Observable<HttpResult<JoinFightResponse>> joinTeamInfo(long groupId) {
        return Http.get().apiService(IGoodsApi.class).joinTeamInfo(groupId);
    }

    @Override
    public Observable<HttpResult<FillOrderResponse>> fillOrder(Integer skuId, int count, long cartIds, Integer couponId, Integer type) {
        return Http.get().apiService(IOrderApi.class).fillOrder(skuId, count, cartIds, couponId, type);
    }
}

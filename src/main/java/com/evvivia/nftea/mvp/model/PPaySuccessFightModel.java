/*
 * Provides two independent IGoodsApi requests: team info looked up by group id and share data
 * looked up by goods id. The joinTeamInfo call is the same one PJoinFightModel makes.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;
import com.evvivia.nftea.mvp.contract.PPaySuccessFightContract;

import io.reactivex.Observable;

public class PPaySuccessFightModel implements PPaySuccessFightContract.Model {
    @Override
    public Observable<HttpResult<JoinFightResponse>> joinTeamInfo(long groupId) {
        return Http.get().apiService(IGoodsApi.class).joinTeamInfo(groupId);
    }

    @Override
    public Observable<HttpResult<GoodsShareResponse>> getGoodsShare(long goodsId) {
        return Http.get().apiService(IGoodsApi.class).getGoodsShare(goodsId);
    }
}

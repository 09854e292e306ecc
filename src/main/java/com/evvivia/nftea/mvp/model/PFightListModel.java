/*
 * Fetches the team list for a team id through IGoodsApi and hands back the request's Observable
 * without subscribing to it or altering the result.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IGoodsApi;
import com.evvivia.nftea.entity.response.FightListResponse;
import com.evvivia.nftea.mvp.contract.PFightListContract;

import io.reactivex.Observable;

public class PFightListModel implements PFightListContract.Model {
    @Override
    public Observable<HttpResult<FightListResponse>> getTeamList(long teamId) {
        return Http.get().apiService(IGoodsApi.class).getTeamList(teamId);
    }
}

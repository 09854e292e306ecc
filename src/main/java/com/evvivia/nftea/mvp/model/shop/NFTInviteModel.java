/*
 * Supplies the invite screen's data by handing back Observables from the network layer without
 * subscribing to them. The invite list comes from the marketing API, and the paged invite records
 * come from the mine API.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMarketingApi;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTInviteBean;
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTInviteContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTInviteModel implements NFTInviteContract.Model {

    @Override
    public Observable<HttpResult<List<NFTInviteBean>>> getInvites() {
        return Http.get().apiService(IMarketingApi.class).getInviteList();
    }

    @Override
    public Observable<HttpResult<List<NFTInviteRecordBean>>> getInviteRecords(int pageNum, int pageSize) {
        return Http.get().apiService(IMineApi.class).getMyInviteRecords(pageNum, pageSize);
    }
}

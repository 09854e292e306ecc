package com.evvivia.nftea.api.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTInviteBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * Description: 营销相关接口
 */
public interface IMarketingApi {
    /**
     * 我的邀请列表
     * @return
     */
    @GET("api/mkt/invite/list")
    Observable<HttpResult<List<NFTInviteBean>>> getInviteList();
}

package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.OneYuanBuyResponse;
import com.evvivia.nftea.entity.response.TimedSpikeGoodsResponse;
import com.evvivia.nftea.entity.response.TimedSpikeResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 服务 ==》 首页 ==》 抢购
 */

public interface IHPanicBuyingApi {
    //限时抢购活动1元购数量分组
    @GET("activity/activity.json")
    Observable<HttpResult<List<TimedSpikeResponse>>> getTimedSpikeResult();

    //获取活动商品列表
    @GET("activity/activityGoods.json")
    Observable<HttpResult<List<TimedSpikeGoodsResponse>>> getTimedSpikeGoodsResult(
            @Query("activityId") long activityId,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    //获取一元购活动列表
    @GET("activity/onepieceGoods.json")
    Observable<HttpResult<List<OneYuanBuyResponse>>> getOneYuanBuyResultResult(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);


}

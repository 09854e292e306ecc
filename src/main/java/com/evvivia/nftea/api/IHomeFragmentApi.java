package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.AdCarouselResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.TimeLimitActivityResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 服务 ==》 首页
 */

public interface IHomeFragmentApi {
    //首页广告
    @GET("common/adList.json")
    Observable<HttpResult<List<AdCarouselResponse>>> getAdCarousel();

    //限时活动
    @GET("activity/homeActivity.json")
    Observable<HttpResult<TimeLimitActivityResponse>> getTimeLimitActivity();

    //获取热门商品
    @GET("goods/hot.json")
    Observable<HttpResult<List<GoodsResponse>>> getGoodsResult(
            @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize);


}

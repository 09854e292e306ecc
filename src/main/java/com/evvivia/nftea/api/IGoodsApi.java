package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.BrandResponse;
import com.evvivia.nftea.entity.response.FightGoodsResponse;
import com.evvivia.nftea.entity.response.FightListResponse;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.entity.response.GoodsEvaluationResponse;
import com.evvivia.nftea.entity.response.GoodsPriceResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.JoinFightResponse;
import com.evvivia.nftea.entity.response.SearchKeyWordsResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 服务 ==》 商品详情services
 */

public interface IGoodsApi {

    //品牌专区列表
    @POST("goods/brandList.json")
    Observable<HttpResult<List<BrandResponse>>> getBrand();

    //热门搜索
    @POST("goods/hotSearch.json")
    Observable<HttpResult<List<SearchKeyWordsResponse>>> getHotSearch();

    //商品列表
    @GET("goods/goodsList.json")
    Observable<HttpResult<List<GoodsResponse>>> getGoodsResult(
            @QueryMap(encoded = true) Map<String, Object> params);

    //商品列表
    @GET("goods/goodsList.json")
    Observable<HttpResult<List<GoodsResponse>>> getGoodsResult(
            @Query("brandId") long brandId,
            @Query("categoryId") int categoryId,
            @Query("startPrice") double startPrice,
            @Query("endPrice") double endPrice,
            @Query("namelike") String namelike,
            @Query("dir") String dir,
            @Query("sort") String sort,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    //商品详情
    @GET("goods/detail.json")
    Observable<HttpResult<GoodsDetailResponse>> getGoodsDetail(@Query("id") long id,
                                                               @Query("type") Integer type);


    //商品价格调整
    @POST("goods/price.json")
    Observable<HttpResult<GoodsPriceResponse>> getGoodsPrice(
            @Query("activityId") Integer activityId,
            @Query("spIds") List<Integer> spIds,
            @Query("type") Integer type);

    //拼团商品列表
    @GET("activity/teambuyGoods.json")
    Observable<HttpResult<List<FightGoodsResponse>>> getTeamBuyGoodsResult(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    //拼团列表
    @POST("activity/teamList.json")
    Observable<HttpResult<FightListResponse>> getTeamList(@Query("goodsId") long id);

    //商品评价
    @POST("goods/comments.json")
    Observable<HttpResult<List<GoodsEvaluationResponse>>> getGoodsEvaluation(@Query("id") long id,
                                                                             @Query("pageNumber") int pageNumber,
                                                                             @Query("pageSize") int pageSize);

    //获取分享内容
    @POST("goods/share.json")
    Observable<HttpResult<GoodsShareResponse>> getGoodsShare(@Query("id") long id);

    //获取某活动的团信息
    @POST("activity/joinTeamInfo.json")
    Observable<HttpResult<JoinFightResponse>> joinTeamInfo(@Query("teamId") long teamId);

}

package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.CouponResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 服务 ==》 优惠券
 */

public interface IDiscountApi {
    //可领取优惠券列表
    @POST("discount/disList.json")
    Observable<HttpResult<List<CouponResponse>>> getDiscountList(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    //我的优惠券列表
    @POST("discount/myDis.json")
    Observable<HttpResult<List<CouponResponse>>> myDis(@Query("pageNumber") int pageNumber,
                                                       @Query("pageSize") int pageSize);

    //领取优惠券
    @POST("discount/getDis.json")
    Observable<HttpResult> getDis(@Query("discountId") int discountId);

    //礼包列表
    @POST("discount/giftList.json")
    Observable<HttpResult<List<CouponResponse>>> giftList(@Query("pageNumber") int pageNumber,
                                                          @Query("pageSize") int pageSize);

    //礼包数量
    @POST("discount/giftCount.json")
    Observable<HttpResult<Integer>> getGiftCount();

    //领取礼包
    @POST("discount/getGift.json")
    Observable<HttpResult> getGift();
}

package com.evvivia.nftea.api.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTOrderDetailBean;
import com.evvivia.nftea.entity.shop.NFTOrderListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Description: 订单相关接口
 */
public interface IOrderApi {
    /**
     * 获取订单列表
     * @param pageNumber
     * @param pageSize
     * @param type
     * @param status
     * @return
     */
    @GET("api/oms/order/mine")
    Observable<HttpResult<List<NFTOrderListBean>>> getOrderList(@Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("type") String type,
                                                                @Query("status") String status);

    /**
     * 订单详情
     * @param strKey
     * @return
     */
    @GET("api/oms/order/chain/detail")
    Observable<HttpResult<NFTOrderDetailBean>> getOrderDetail(@Query("sn") String strKey);
}

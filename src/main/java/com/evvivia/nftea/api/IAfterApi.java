package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.after.AfterOrderInfoResult;
import com.evvivia.nftea.entity.after.AfterSaleDetailsResult;
import com.evvivia.nftea.entity.after.AfterSaleGoodsResult;
import com.evvivia.nftea.entity.after.AfterSaleOrderResult;
import com.evvivia.nftea.entity.after.LogisticsCompanyResult;
import com.evvivia.nftea.entity.after.NegotiateHistoryResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 服务 ==》 售后服务
 */

public interface IAfterApi {

    //申请维权列表
    @POST("after/afterList.json")
    Observable<HttpResult<List<AfterSaleOrderResult>>> afterOrderList(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize);

    //售后商品
    @POST("after/afterGoods.json")
    Observable<HttpResult<List<AfterSaleGoodsResult>>> afterGoods(@Query("id") long id);

    //售后订单详情
    @POST("after/afterDetail.json")
    Observable<HttpResult<AfterOrderInfoResult>> afterOrderInfo(@Query("id") String id);

    //售后详情
    @POST("after/afterDetail.json")
    Observable<HttpResult<AfterSaleDetailsResult>> afterDetails(@Query("id") String id);

    //协商历史
    @POST("after/afterPro.json")
    Observable<HttpResult<NegotiateHistoryResult>> getNegotiateHistory(@Query("id") String id);

    //查询是否可以售后
    @POST("after/canAfterGoods.json")
    Observable<HttpResult<AfterOrderInfoResult>> queryProduct(@Query("orderId") String orderId);

    //查询是否可以售后
    @POST("after/canAfterGoods.json")
    Observable<HttpResult> canAfterGoods(@Query("orderId") long orderId);

    //只退款
    @POST("after/refund.json")
    Observable<HttpResult> onlyRefund(@Query("ids") List<Long> ids,
                                      @Query("reason") String reason,
                                      @Query("desc") String desc,
                                      @Query("afterPrice") String afterPrice,
                                      @Query("pics") List<String> pics);

    //退货并退款
    @POST("after/saleReturn.json")
    Observable<HttpResult> saleReturn(@Query("ids") List<Long> ids,
                                      @Query("reason") String reason,
                                      @Query("desc") String desc,
                                      @Query("afterPrice") String afterPrice,
                                      @Query("pics") List<String> pics);

    //修改售后服务维权
    @POST("after/refundModify.json")
    Observable<HttpResult> refundModify(@Query("id") long id,
                                        @Query("ids") List<Long> ids,
                                        @Query("reason") String reason,
                                        @Query("desc") String desc,
                                        @Query("afterPrice") String afterPrice,
                                        @Query("pics") List<String> pics);

    //申请退款建议同意-拒绝退款
    @POST("after/refundAgreeRefuse.json")
    Observable<HttpResult> refundAgreeRefuse(@Query("id") String value);

    //取消申请
    @POST("after/refundCancel.json")
    Observable<HttpResult> refundCancel(@Query("id") String value);

    //商家同意拒绝退货信息
    @POST("after/saleReturnAgreeRefuse.json")
    Observable<HttpResult> saleReturnAgreeRefuse(@Query("id") String value);

    //买家退货
    @POST("after/saleReturnBuyer.json")
    Observable<HttpResult> saleReturnBuyer(@Query("id") String id,
                                           @Query("companyName") String companyName,
                                           @Query("companyCode") String companyCode,
                                           @Query("saleReturnSn") String saleReturnSn,
                                           @Query("desc") String desc);

    //取消申请
    @POST("after/saleReturnCancel.json")
    Observable<HttpResult> saleReturnCancel(@Query("id") String value);

    //修改售后服务维权
    @POST("after/saleReturnModify.json")
    Observable<HttpResult> saleReturnModify(@Query("id") long id,
                                            @Query("ids") List<Long> ids,
                                            @Query("reason") String reason,
                                            @Query("desc") String desc,
                                            @Query("afterPrice") String afterPrice,
                                            @Query("pics") List<String> pics);


    //物流公司列表
    @GET("common/LogisticsCompany.json")
    Observable<HttpResult<List<LogisticsCompanyResult>>> logisticsCompany();

}

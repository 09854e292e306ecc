package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.EvaluationDetailsResponse;
import com.evvivia.nftea.entity.order.LogisticsProgressResult;
import com.evvivia.nftea.entity.response.CreateOrderResponse;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.OrderCommentListResponse;
import com.evvivia.nftea.entity.response.OrderCommentResponse;
import com.evvivia.nftea.entity.response.OrderDetailResponse;
import com.evvivia.nftea.entity.response.OrderListResponse;
import com.evvivia.nftea.entity.response.PayResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 服务 ==》 订单
 */

public interface IOrderApi {
    //填充订单-商品
    @POST("order/fillOrder.json")
    Observable<HttpResult<FillOrderResponse>> fillOrder(
            @Query("activityId") Integer activityId,
            @Query("amount") int amount,
            @Query("priceId") long priceId,
            @Query("teamId") Integer teamId,
            @Query("type") Integer type);

    //填充订单-购物车
    @POST("order/carFillOrder.json")
    Observable<HttpResult<FillOrderResponse>> carFillOrder();

    //创建订单
    @POST("order/order.json")
    Observable<HttpResult<CreateOrderResponse>> createOrder(
            @Query("addressId") long addressId,
            @Query("discountId") Integer discountId,
            @Query("remark") String remark,
            @Query("tempOrderNo") String tempOrderNo);

    //订单列表
    @POST("order/orderList.json")
    Observable<HttpResult<List<OrderListResponse>>> orderList(@Query("status") String status,
                                                              @Query("pageNumber") Integer pageNumber,
                                                              @Query("pageSize") Integer pageSize);

    //订单详情
    @POST("order/orderDetail.json")
    Observable<HttpResult<OrderDetailResponse>> orderDetail(@Query("id") long id);

    /**
     * Balance payment for an existing order. Unlike orderPay, it sends no payWay and the result
     * has no typed payload, so callers learn the outcome from the HttpResult alone. The order goes
     * under the query key orderId, while orderPay sends it as id, so the two keys are not
     * interchangeable. The user's balance password travels as the password form field in the body,
     * in the same way as the withdraw call in IBankApi, so it stays out of the URL.
     */
    @FormUrlEncoded
    @POST("order/balancePay.json")
    Observable<HttpResult> balancePay(@Query("orderId") long orderId,
                                    @Field("password") String password);

    //订单支付
    @POST("order/orderPay.json")
    Observable<HttpResult<PayResponse>> orderPay(@Query("id") long id,
                                                 @Query("payWay") String payWay);

    //订单删除
    @POST("order/delOrder.json")
    Observable<HttpResult> deleteOrder(@Query("orderId") long orderId);

    //订单取消
    @POST("order/cancelOrder.json")
    Observable<HttpResult> cancelOrder(
            @Query("orderId") long orderId,
            @Query("reason") String reason);

    //订单确认
    @POST("order/confirmOrder.json")
    Observable<HttpResult> confirmOrder(@Query("orderId") long orderId);

    //提醒发货
    @POST("order/shipmentRemind.json")
    Observable<HttpResult> shipmentRemind(@Query("orderId") long orderId);

    //查看物流进度
    @POST("order/logistics.json")
    Observable<HttpResult<LogisticsProgressResult>> logistics(@Query("orderId") long orderId);

    //查看评价 对个商品
    @POST("order/viewComment.json")
    Observable<HttpResult<EvaluationDetailsResponse>> getCommentDetails(
            @Query("id") long id);

    //订单评价页
    @POST("order/canComments.json")
    Observable<HttpResult<List<OrderCommentResponse>>> canComments(
            @Query("orderNo") String orderNo);

    //已评价列表
    @POST("order/alreadyComment.json")
    Observable<HttpResult<List<OrderCommentListResponse>>> alreadyComment(
            @Query("pageNumber") Integer pageNumber,
            @Query("pageSize") Integer pageSize);

    //发表评论
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("order/comment.json")
    Observable<HttpResult> releaseComment(@Body RequestBody body);
}

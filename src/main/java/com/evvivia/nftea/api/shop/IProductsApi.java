package com.evvivia.nftea.api.shop;

import com.alibaba.fastjson.JSONObject;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTAppBean;
import com.evvivia.nftea.entity.shop.NFTCommitOrderBean;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;
import com.evvivia.nftea.entity.shop.NFTHomeDataBean;
import com.evvivia.nftea.entity.shop.NFTMyAssetDetail;
import com.evvivia.nftea.entity.shop.NFTMyTeaHouseListBean;
import com.evvivia.nftea.entity.shop.NFTProductDetailListBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description: 商品Api
 */
public interface IProductsApi {
    /**
     * 获取首页数据
     */
    @GET("api/app/page/get_home")
    Observable<HttpResult<NFTHomeDataBean>> getHomeData();

    /**
     * 获取APP包
     */
    @GET("api/app/get_package")
    Observable<HttpResult<NFTAppBean>> getAppPackage();

    /**
     * 获取藏品列表
     */
    @GET("api/goods/chain/list")
    Observable<HttpResult<List<NFTTeahouseBean>>> getTeaHouseList(@Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("catId") String catId,
                                                         @Query("tagId") String tagId);

    /**
     * 获取藏品详情
     */
    @GET("api/goods/chain/detail/{key}")
    Observable<HttpResult<NFTGoodsDetailBean>> getGoodsDetail(@Path("key") String key);


    /**
     * 得到区块链列表
     */
    @GET("api/goods/chain/history/{key}")
    Observable<HttpResult<List<NFTProductDetailListBean>>> getChainList(@Path("key") String key,
                                                       @Query("pageNumber") int pageNumber,
                                                       @Query("pageSize") int pageSize);

    /**
     * 提交商品订单
     * @param key
     * @param quantity
     * @param couponCodeKey
     * @return
     */
    @POST("api/oms/order/chain/buy_now")
    Observable<HttpResult<NFTCommitOrderBean>> commitOrder(@Query("goodsKey") String key,
                                                           @Query("payMethod") String payMethod,
                                                           @Query("note") String note,
                                                           @Query("quantity") String quantity,
                                                           @Query("couponCodeKey") String couponCodeKey);


    /**
     * 支付
     * @param orderSn
     * @param paymentMethod
     * @param payMethod
     * @return
     */
    @POST("api/oms/payment/create")
    Observable<HttpResult<JSONObject>> payment(@Query("orderSn") String orderSn, @Query("paymentMethod") String paymentMethod,
                                   @Query("payMethod") String payMethod);

    /**
     * 校验支付状态
     * @param orderSn
     * @return
     */
    @POST("api/oms/payment/get_status")
    Observable<HttpResult> getPaymentStatus(@Query("paymentSn") String orderSn);


    /**
     * 提现
     * @param strKey
     * @param strReceiverKey
     * @param strShardId
     * @return
     */
    @POST("api/user/chain/withdraw_nft")
    Observable<HttpResult> withdrowGoods(@Query("goodsKey") String strKey,
                                         @Query("receiverKey") String strReceiverKey,
                                         @Query("shardId") String strShardId);


    /**
     * 赠送记录
     * @param pageNumber
     * @param pageSize
     * @param times
     * @return
     */
    @GET("api/user/chain/transfer_logs")
    Observable<HttpResult<List<NFTGiveRecordListBean>>> getGiveRecord(@Query("pageNumber") int pageNumber,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("type") String times);

    /**
     * 获取我的藏品列表
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/user/chain/assets")
    Observable<HttpResult<List<NFTMyTeaHouseListBean>>> getMyTeaHouseList(@Query("pageNumber") int pageNumber,
                                                                   @Query("pageSize") int pageSize);

    /**
     * 获取我的藏品详情
     * @param strGoodKey
     * @param strShardKey
     * @return
     */
    @GET("api/user/chain/asset_detail")
    Observable<HttpResult<NFTMyAssetDetail>> getMyTeaHouseDetail(@Query("goodsKey") String strGoodKey,
                                                                 @Query("shardId") String strShardKey);

    /**
     * 赠送藏品
     * @param strGoodKey
     * @param strShardKey
     * @param strPhone
     * @return
     */
    @POST("api/user/chain/give")
    Observable<HttpResult> giveOthers(@Query("goodsKey") String strGoodKey,
                                      @Query("shardId") String strShardKey,
                                      @Query("friendAccount") String strPhone);

    /**
     * 余额支付
     * @param orderSn
     * @param paymentMethod
     * @param payMethod
     * @return
     */
    @POST("api/oms/payment/create")
    Observable<HttpResult> walletPayMoney(@Query("orderSn") String orderSn, @Query("paymentMethod") String paymentMethod,
                               @Query("payMethod") String payMethod);
}

package com.evvivia.nftea.api.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.entity.shop.NFTBenefitBean;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;
import com.evvivia.nftea.entity.shop.NFTMyNewsBean;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description: 用户Api
 */
public interface IMineApi {
    /**
     * 获取默认地址
     */
    @GET("api/user/get_default_receiver")
    Observable<HttpResult<NFTAddressBean>> getDefultAddress();

    /**
     * 获取用户所有地址
     */
    @GET("api/user/get_receivers")
    Observable<HttpResult<List<NFTAddressBean>>> getAddressList();



    /**
     * 添加地址
     * @param strConsignee
     * @param strAreaNames
     * @param strAddress
     * @param strPhone
     * @param strZipCode
     * @param strIsDefault
     * @return
     */
    @POST("api/user/receiver/add")
    Observable<HttpResult> addAddress(@Query("consignee") String strConsignee,
                                      @Query("areaNames") String strAreaNames,
                                      @Query("address") String strAddress,
                                      @Query("phone") String strPhone,
                                      @Query("zipCode") String strZipCode,
                                      @Query("isDefault") String strIsDefault);

    /**
     * 更新地址
     * @param strKey
     * @param strConsignee
     * @param strAreaNames
     * @param strAddress
     * @param strPhone
     * @param strIsDefault
     * @return
     */
    @POST("api/user/receiver/update")
    Observable<HttpResult> editAddress(@Query("key") String strKey,
                                       @Query("consignee") String strConsignee,
                                      @Query("areaNames") String strAreaNames,
                                      @Query("address") String strAddress,
                                      @Query("phone") String strPhone,
                                      @Query("isDefault") String strIsDefault);


    /**
     * 删除地址
     * @param strKey
     * @return
     */
    @POST("api/user/receiver/delete")
    Observable<HttpResult> deleteAddress(@Query("key") String strKey);

    /**
     * 获取Msg
     * @return
     */
    @GET("api/user/get_msgs")
    Observable<HttpResult<List<NFTMyNewsBean>>> getMyNews();

    /**
     * 反馈
     * @param strMsg
     * @return
     */
    @POST("api/user/feedback")
    Observable<HttpResult<String>> feedback(@Query("content") String strMsg);

    /**
     * 获取个人信息
     * @return
     */
    @GET("api/user/chain/get_info")
    Observable<HttpResult<NFTUserInfoBean>> getUserInfo();

    /**
     * 更新个人信息
     * @param strNickName
     * @param strFrom
     * @param strBir
     * @param strDesc
     * @return
     */
    @POST("api/user/update_info")
    Observable<HttpResult> updateUserInfo(@Query("nickname") String strNickName,
                                          @Query("gender") String strFrom,
                                          @Query("birthday") String strBir,
                                          @Query("autograph") String strDesc);

    /**
     * 更新手机号
     * @param strVer
     * @param strPhone
     * @return
     */
    @POST("api/user/update_mobile")
    Observable<HttpResult<String>> updateMobile(@Query("code") String strVer, @Query("newMobile") String strPhone);

    /**
     * 获取我的最优权益
     * @return
     */
    @GET("api/user/card/my_optimal_benefits")
    Observable<HttpResult<NFTBenefitBean>> getMyOptimalBenefits();

    /**
     * 我的邀请记录
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/user/my_invite_records")
    Observable<HttpResult<List<NFTInviteRecordBean>>> getMyInviteRecords(@Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize);


    /**
     * 我的权益卡列表
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/user/card/my_cards")
    Observable<HttpResult<List<NFTBenefitCardBean>>> getMyCards(@Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize);


    /**
     * 我的权益卡详情
     * @param strKey
     * @return
     */
    @GET("api/user/card/my_card_detail")
    Observable<HttpResult<NFTBenefitCardBean>> getMyCardDetail(@Query("key") String strKey);

    /**
     * 我的盲盒列表
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/user/blindbox/list")
    Observable<HttpResult<List<NFTUserBlindBoxBean>>> getMyBlindBoxes(@Query("pageNumber") int pageNumber,
                                                                      @Query("pageSize") int pageSize);


    /**
     * 获取我的盲盒详情
     * @param strKey
     * @return
     */
    @GET("api/user/blindbox/detail/{key}")
    Observable<HttpResult<NFTBlindBoxBean>> getMyBlindBoxDetail(@Path("key") String strKey);


    /**
     * 获取我的盲盒中奖记录
     * @param strKey
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/user/blindbox/prize_records/{key}")
    Observable<HttpResult<List<NFTBlindBoxPrizeRecordBean>>> getMyBlindBoxRecords(@Path("key") String strKey,
                                                                                  @Query("pageNumber") int pageNumber,
                                                                                  @Query("pageSize") int pageSize);


    /**
     * 打开一个盲盒
     * @param strKey
     * @return
     */
    @POST("api/user/blindbox/open_blind_box")
    Observable<HttpResult<NFTBlindBoxPrizeBean>> openMyBlindBox(@Query("userBlindBoxKey") String strKey);


    /**
     * 领取大奖
     * @param strKey
     * @return
     */
    @POST("api/user/blindbox/claim_prize")
    Observable<HttpResult<NFTUserBlindBoxBean>> blindBoxClaimPrize(@Query("userBlindBoxKey") String strKey);

    /**
     * 我的中奖
     * @param type 类型(CARD-权益卡;NFT-数字藏品;REBATE-返现)。不传查询所有
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/user/blindbox/my_prizes")
    Observable<HttpResult<List<NFTBlindBoxPrizeRecordBean>>> getMyPrizes(@Query("type") String type,
                                                                         @Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize);

}

/*
 * Declares the user-side HTTP endpoints as Retrofit annotations: password and third-party logins,
 * phone verification and binding, registration, password and pay-password changes, profile,
 * messages, feedback, favourites, the shopping cart and delivery addresses. Each method returns an
 * RxJava Observable of HttpResult and holds no state. Most arguments go in the URL query string
 * even on POST, and list or array arguments repeat the key once per element. The exceptions are
 * the two pay-password calls, which send @Field form bodies. The address add and edit maps are
 * appended with encoded=true, so callers must URL-encode the values themselves.
 */
package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.MyCollectionResult;
import com.evvivia.nftea.entity.response.GoodsCartListResponse;
import com.evvivia.nftea.entity.response.UserAddressResponse;
import com.evvivia.nftea.entity.response.UserLoginResponse;
import com.evvivia.nftea.entity.response.UserMsgResponse;
import com.evvivia.nftea.entity.user.UserDetailInfoResult;
import com.evvivia.nftea.entity.user.UserInfoResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Description: 用户Api
 */
public interface IUserApi {
    /**
     * 密码登录
     */
    @POST("auth/login.json")
    Observable<HttpResult<UserLoginResponse>> loginByPwd(@Query("phone") String phone, @Query("password") String psd);

    /**
     * 支付宝登录
     *
     * @param authCode 授权码
     */
    @POST("auth/alipayLogin.json")
    Observable<HttpResult<UserLoginResponse>> alipayLogin(@Query("code") String authCode);

    /**
     * 获取支付宝配置信息
     */
    @POST("auth/alipayInfoStr.json")
    Observable<HttpResult> alipayInfoStr();

    /**
     * 验证手机号是否可用
     *
     * @param phone 手机号
     * @param code  验证码
     */
    @POST("auth/phoneCode.json")
    Observable<HttpResult> phoneCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * 验证旧手机号是否可用
     *
     * @param phone 手机号
     * @param code  验证码
     */
    @POST("auth/ValidOldPhone.json")
    Observable<HttpResult> phoneCode1(@Query("phone") String phone, @Query("code") String code);


    /**
     * 绑定手机号
     *
     * @param phone          手机号
     * @param code           验证码
     * @param invitationCode 邀请
     */
    @POST("app_user/bindPhone.json")
    Observable<HttpResult> bindPhone(@Query("code") String code,
                                     @Query("invitationCode") String invitationCode,
                                     @Query("phone") String phone);

    /**
     * Posts to the same path with the same query fields as bindPhone, but also sends the given
     * value as an "authentication" request header on this call only; Retrofit leaves the header
     * out when that value is null.
     */
    @POST("app_user/bindPhone.json")
    Observable<HttpResult> bindPhone1(@Header("authentication") String authentication, @Query("code") String code,
                                      @Query("invitationCode") String invitationCode,
                                      @Query("phone") String phone);

    /**
     * 绑定新手机号
     *
     * @param code     验证码
     * @param newPhone 手机号
     * @param token    token
     */
    @POST("app_user/bindNewPhone.json")
    Observable<HttpResult> bindNewPhone(@Query("code") String code,
                                        @Query("newPhone") String newPhone,
                                        @Query("token") String token);



    /**
     * 微信登录
     *
     * @param authCode 授权码
     */
    @POST("auth/weixinLogin.json")
    Observable<HttpResult<UserLoginResponse>> weixinLogin(@Query("code") String authCode);

    /**
     * QQ登录
     *
     * @param openid       openid
     * @param accessToken  access token
     */
    @POST("auth/qqLogin.json")
    Observable<HttpResult<UserLoginResponse>> qqLogin(@Query("openid") String openid,
                                                      @Query("access_token") String accessToken);

    /**
     * 注册
     *
     * @param addr
     * @param code           验证码
     * @param invitationCode 邀请码
     * @param phone          手机号
     */
    @POST("auth/register.json")
    Observable<HttpResult> register(@Query("addr") String addr,
                                    @Query("code") String code,
                                    @Query("invitationCode") String invitationCode,
                                    @Query("phone") String phone);

    /**
     * 微博登录
     *
     * @param code 授权码
     */
    @POST("auth/weiboLogin.json")
    Observable<HttpResult<UserLoginResponse>> weiboLogin(@Query("code") String code);

    /**
     * 邀请码
     */
    @POST("auth/inviteCode.json")
    Observable<HttpResult> inviteCode(@Query("inviteCode") String inviteCode, @Query("token") String token);

    /**
     * 设置密码
     */
    @POST("auth/setPassword.json")
    Observable<HttpResult> setPwd(@Query("password") String pwd, @Query("token") String token);

    /**
     * 重置密码
     */
    @POST("auth/resetPassword.json")
    Observable<HttpResult> resetPassword(@Query("password") String pwd, @Query("token") String token);

    /**
     * 忘记密码
     */
    @POST("auth/forgetPassword.json")
    Observable<HttpResult> forgetPassword(@Query("code") String code, @Query("phone") String phone);

    /**
     * 获取个人信息
     */
    @POST("app_user/my.json")
    Observable<HttpResult<UserInfoResult>> getMyInfo();

    /**
     * 获取用户个人消息列表
     */
    @POST("app_user/listMsg.json")
    Observable<HttpResult<List<UserMsgResponse>>> getMsgList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 设置用户信息
     *
     * @param avatar      头像
     * @param birthString 出生日期
     * @param nickName    昵称
     * @param sex         性别
     */
    @POST("app_user/modifyInfo.json")
    Observable<HttpResult> editUserInfo(@Query("avatar") String avatar,
                                        @Query("birth") String birthString,
                                        @Query("nickname") String nickName,
                                        @Query("sex") String sex);

    /**
     * 获取用户详情
     */
    @POST("app_user/userInfo.json")
    Observable<HttpResult<UserDetailInfoResult>> getUserInfo();

    /**
     * 修改密码
     */
    @POST("app_user/updatePassword.json")
    Observable<HttpResult> editPassword(@Query("newPwd") String newPwd, @Query("oldPwd") String oldPwd);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("app_user/forgetPassword.json")
    Observable<HttpResult> modifyPayPassword(@Query("token") String token, @Field("password") String password);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("app_user/setPayPassword.json")
    Observable<HttpResult> setPayPassword(@Field("newPassword") String newPassword,
                                          @Field("oldPassword") String oldPassword);

    /**
     * 验证旧手机号
     */
    @POST("app_user/validPhone.json")
    Observable<HttpResult> validPhone(@Query("oldPhone") String phone, @Query("code") String code);

    /**
     * 反馈
     *
     * @param context 内容
     * @param pics    图片链接
     */
    @POST("app_user/feedback.json")
    Observable<HttpResult> feedback(@Query("content") String context, @Query("pics") List<String> pics);

    /**
     * 反馈
     *
     * @param context 内容
     * @param pics    图片链接
     */
    @POST("app_user/feedback.json")
    Observable<HttpResult> feedback(@Query("content") String context, @Query("pics") String[] pics);

    /**
     * 收藏商品
     *
     * @param ids 商品id
     */
    @POST("goods_user/collect.json")
    Observable<HttpResult> addCollect(@Query("ids") List<String> ids);

    /**
     * 取消收藏
     *
     * @param ids 商品id
     */
    @POST("goods_user/unCollect.json")
    Observable<HttpResult> deleteCollect(@Query("ids") List<String> ids);

    /**
     * 获取收藏列表
     */
    @POST("goods_user/collectList.json")
    Observable<HttpResult<List<MyCollectionResult>>> getCollectList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    // ==============================================购物车=============================

    /**
     * 加入购物车
     *
     * @param activityId 活动店铺id
     * @param amount     数量
     * @param priceId    商品id
     */
    @POST("shoppingcar/addCart.json")
    Observable<HttpResult> addGoodsCart(@Query("activityId") Integer activityId,
                                        @Query("amount") Integer amount,
                                        @Query("priceId") long priceId);

    /**
     * 单个商品状态
     *
     * @param ids     商品id
     * @param checked 状态
     */
    @POST("shoppingcar/checked.json")
    Observable<HttpResult<GoodsCartListResponse.TotalBean>> checkedGoods(@Query("id") long ids, @Query("checked") int checked);

    /**
     * 全部商品状态
     *
     * @param checked 状态
     */
    @POST("shoppingcar/checkedAll.json")
    Observable<HttpResult<GoodsCartListResponse.TotalBean>> checkedAllGoods(@Query("checked") int checked);

    /**
     * 删除商品
     *
     * @param ids 商品id
     */
    @POST("shoppingcar/removeProduct.json")
    Observable<HttpResult<GoodsCartListResponse.TotalBean>> removeGoods(@Query("ids") String[] ids);

    /**
     * 修改商品数量
     *
     * @param id     商品id
     * @param amount 数量
     */
    @POST("shoppingcar/setAmount.json")
    Observable<HttpResult<GoodsCartListResponse.TotalBean>> setGoodsAmount(@Query("id") long id, @Query("amount") int amount);

    /**
     * 获取购物车列表
     */
    @POST("shoppingcar/list.json")
    Observable<HttpResult<GoodsCartListResponse>> getGoodsList();

    // =============================================== 地址管理

    /**
     * 添加地址
     *
     * @param params
     */
    @POST("address/addAddress.json")
    Observable<HttpResult> addAddress(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 获取地址列表
     */
    @POST("address/listAddress.json")
    Observable<HttpResult<List<UserAddressResponse>>> getAddressList();

    /**
     * 修改地址
     *
     * @param params
     */
    @POST("address/editAddress.json")
    Observable<HttpResult> editAddress(@QueryMap(encoded = true) Map<String, Object> params);

    /**
     * 删除地址
     *
     * @param id
     */
    @POST("address/delAddress.json")
    Observable<HttpResult> deleteAddress(@Query("id") int id);
}

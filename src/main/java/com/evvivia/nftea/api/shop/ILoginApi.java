package com.evvivia.nftea.api.shop;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTLoginBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description: 登录Api
 */
public interface ILoginApi {
    /**
     * 获取验证码
     * @param strType
     * @param strPhone
     * @return
     */
    @POST("api/sms/msg/send_code")
    Observable<HttpResult> sendCode(@Query("type") String strType,
                                     @Query("mobile") String strPhone);

    /**
     * 注册
     * @param strPsd
     * @param strCode
     * @param strInCode
     * @param strPhone
     * @return
     */
    @POST("api/user/chain/register")
    Observable<HttpResult<NFTLoginBean>> register(@Query("enPassword") String strPsd,
                                                  @Query("code") String strCode,
                                                  @Query("incode") String strInCode,
                                                  @Query("mobile") String strPhone);


    /**
     * 密码登录
     * @param strPhone
     * @param strPsd
     * @param strRegistrationId
     * @return
     */
    @POST("api/user/login")
    Observable<HttpResult<NFTLoginBean>> loginByPsd(@Query("mobile") String strPhone,
                                              @Query("enPassword") String strPsd,
                                              @Query("registrationId") String strRegistrationId);


    /**
     * 验证码登录
     * @param strPhone
     * @param strCode
     * @param strRegistrationId
     * @return
     */
    @POST("api/user/chain/login_by_code")
    Observable<HttpResult<NFTLoginBean>> loginByCode(@Query("mobile") String strPhone,
                                                     @Query("code") String strCode,
                                                     @Query("registrationId") String strRegistrationId);


    /**
     * 修改密码
     * @param strOldPsd
     * @param strNewPsd
     * @return
     */
    @POST("api/user/update_pwd")
    Observable<HttpResult> updatePsd(@Query("oldPassword") String strOldPsd,
                                     @Query("password") String strNewPsd);
}

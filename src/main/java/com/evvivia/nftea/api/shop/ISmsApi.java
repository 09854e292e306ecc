package com.evvivia.nftea.api.shop;

import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description: 短信Api
 */
public interface ISmsApi {
    /**
     * 发送验证码
     */
    @POST("api/sms/msg/send_code/{type}")
    Observable<HttpResult> sendCode(@Path("type") String strType, @Query("mobile") String strPhone);


    /**
     * 验证更换手机号
     * @param strCode
     * @return
     */
    @POST("api/sms/msg/check_code/update_mobile")
    Observable<HttpResult<String>> checkUpdateMobileCode(@Query("code") String strCode);
}

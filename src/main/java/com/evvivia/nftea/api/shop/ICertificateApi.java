package com.evvivia.nftea.api.shop;

import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description: 认证Api
 */
public interface ICertificateApi {
    /**
     * 实名认证
     */
    @POST("api/user/chain/authentication")
    Observable<HttpResult> personalCertificate(@Query("name") String name, @Query("idCard") String idCard);
}

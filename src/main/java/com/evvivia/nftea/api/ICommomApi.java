package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.AddressSelectorResult;
import com.evvivia.nftea.entity.HelpCenterListResponse;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.VersionUpdateResult;
import com.evvivia.nftea.entity.common.HomeBannerResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 服务 ==》 公共
 */

public interface ICommomApi {

    //广告列表
    @GET("common/adList.json")
    Observable<HttpResult<List<HomeBannerResult>>> getHomeBanner();

    //获取七牛云token
    @GET("common/qiniuToken.json")
    Observable<HttpResult<QiniuTokenResult>> getQiniToken();

    //发送验证码
    @POST("common/msg.json")
    Observable<HttpResult> sendCode(
            @Query("msgType") String msgType,
            @Query("phone") String phone);

    //版本更新
    @POST("common/version.json")
    Observable<HttpResult<VersionUpdateResult>> versionUpdate(
            @Query("version") String version,
            @Query("device") String device
    );

    //获取地区
    @GET("common/area.json")
    Observable<HttpResult<List<AddressSelectorResult>>> getArea(@Query("id") String pfKey);

    //帮助中心文章列表
    @POST("article/helpArticleList.json")
    Observable<HttpResult<List<HelpCenterListResponse>>> getHelpCenterList(@Query("pageNumber") int page,
                                                                           @Query("pageSize") int rows);

    //下载图片
    @Streaming
    @GET
    Observable<ResponseBody> downloadImg(@Url String url);
}

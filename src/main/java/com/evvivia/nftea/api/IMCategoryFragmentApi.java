package com.evvivia.nftea.api;

import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.CategoryResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 服务 ==》 分类
 */

public interface IMCategoryFragmentApi {

    //一级分类
    @GET("goods/rootCategory.json")
    Observable<HttpResult<List<CategoryResponse>>> getCategoryResult();

    //非一级分类
    @GET("goods/childCategory.json")
    Observable<HttpResult<List<CategoryResponse>>> getChildCategoryResult(
            @Query("categoryId") int categoryId);

}

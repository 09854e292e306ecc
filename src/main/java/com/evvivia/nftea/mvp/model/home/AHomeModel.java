/*
 * Loads the home page banner list from the common API; getHomeBanner is the only request and
 * returns the service Observable without mapping or error handling.
 */
package com.evvivia.nftea.mvp.model.home;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.entity.common.HomeBannerResult;
import com.evvivia.nftea.mvp.contract.home.HomeContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页数据
 */
public class AHomeModel implements HomeContract.Model {


    @Override
    public Observable<HttpResult<List<HomeBannerResult>>> getHomeBanner() {
        return Http.get().apiService(ICommomApi.class).getHomeBanner();
    }
}

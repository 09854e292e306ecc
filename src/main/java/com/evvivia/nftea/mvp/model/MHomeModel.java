/*
 * Collects the home screen's requests. Carousel ads, the time-limited activity and paged goods
 * come from the home service, the version check from the common service, and the gift count and
 * list from the discount service. Every method returns the service Observable unchanged.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.api.IDiscountApi;
import com.evvivia.nftea.api.IHomeFragmentApi;
import com.evvivia.nftea.entity.VersionUpdateResult;
import com.evvivia.nftea.entity.response.AdCarouselResponse;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.TimeLimitActivityResponse;
import com.evvivia.nftea.mvp.contract.MHomeContract;

import io.reactivex.Observable;

import java.util.List;

public class MHomeModel implements MHomeContract.Model {

    @Override
    public Observable<HttpResult<List<AdCarouselResponse>>> getAdCarousel() {
        return Http.get().apiService(IHomeFragmentApi.class).getAdCarousel();
    }

    @Override
    public Observable<HttpResult<TimeLimitActivityResponse>> getTimeLimitActivity() {
        return Http.get().apiService(IHomeFragmentApi.class).getTimeLimitActivity();
    }

    /**
     * page and size are boxed Integers, so a null value reaches the service unchanged.
     */
    @Override
    public Observable<HttpResult<List<GoodsResponse>>> getGoodsResult(Integer page, Integer size) {
        return Http.get().apiService(IHomeFragmentApi.class).getGoodsResult(page, size);
    }


    /**
     * Adds the platform string "Android" as the second argument, so callers pass only the app
     * version.
     */
    @Override
    public Observable<HttpResult<VersionUpdateResult>> versionUpdate(String appversion) {
        return Http.get().apiService(ICommomApi.class).versionUpdate(appversion, "Android");
    }

    @Override
    public Observable<HttpResult<Integer>> getGiftCount() {
        return Http.get().apiService(IDiscountApi.class).getGiftCount();
    }

    /**
     * The second argument is fixed at 40, the same value HNewcomerGiftModel.getDiscount sends.
     */
    @Override
    public Observable<HttpResult<List<CouponResponse>>> getGiftList(int status) {
        return Http.get().apiService(IDiscountApi.class).giftList(status,40);
    }
}

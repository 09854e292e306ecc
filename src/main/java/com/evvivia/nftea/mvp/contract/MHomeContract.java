/*
 * Declares the home screen roles: carousel ads, a time-limited activity, a page of goods, a
 * version check, and a gift count and gift list. Each load has its own View callback with the
 * unwrapped payload. hasNewVersion receives the VersionUpdateResult, and complete() carries no
 * data.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.VersionUpdateResult;
import com.evvivia.nftea.entity.response.AdCarouselResponse;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.TimeLimitActivityResponse;

import io.reactivex.Observable;

import java.util.List;

public class MHomeContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<AdCarouselResponse>>> getAdCarousel();

        Observable<HttpResult<TimeLimitActivityResponse>> getTimeLimitActivity();

        /**
         * Page and size are boxed Integers, so null can be passed through to the model.
         */
        Observable<HttpResult<List<GoodsResponse>>> getGoodsResult(Integer page, Integer size);

        /**
         * The version string is passed as given, and the outcome is delivered through
         * View.hasNewVersion.
         */
        Observable<HttpResult<VersionUpdateResult>> versionUpdate(String appversion);

        /**
         * The count comes back as a boxed Integer inside HttpResult and is handed to
         * View.getGiftCountSuccess.
         */
        Observable<HttpResult<Integer>> getGiftCount();

        /**
         * Takes an int named status, while Presenter.getGiftList's only int is named pageNum.
         */
        Observable<HttpResult<List<CouponResponse>>> getGiftList(int status);
    }

    public interface View extends IView {
        void getAdCarouselSuccess(List<AdCarouselResponse> adCarouselResponses);

        void getTimeLimitActivitySuccess(TimeLimitActivityResponse timeLimitActivityResponse);

        void getGoodsResult(List<GoodsResponse> goodsResponses);

        void getGiftCountSuccess(Integer count);

        void getGiftListSuccess(List<CouponResponse> couponResponses);

        void hasNewVersion(VersionUpdateResult versionUpdateResult);

        void complete();
    }

    public interface Presenter {
        void getAdCarousel();

        void getTimeLimitActivity();

        void getGoodsResult(Integer pageNum, Integer pageSize);

        void getGiftCount();

        void getGiftList(int pageNum);

        void versionUpdate(String versionCode);
    }
}

/*
 * Declares the roles for loading shop home banners. The Model returns an Observable of an
 * HttpResult-wrapped banner list, and the View receives that list or a generic error and
 * completion.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTShopHomeBannerResult;

import io.reactivex.Observable;

import java.util.List;

public class NFTShopHomeContract {
    public interface Model extends IModel {
        /**
         * 获取广告图
         * @return Observable<HttpResult<List<NFTShopHomeBannerResult>>>
         */
        Observable<HttpResult<List<NFTShopHomeBannerResult>>> getHomeBanner();
    }

    /**
     * bannerSuccess is the only callback that carries data. No banner-specific failure callback
     * exists, so failures can reach the View only through error(String).
     */
    public interface View extends IView {
        void bannerSuccess(List<NFTShopHomeBannerResult> nftShopHomeBannerResultList);
        /**
         * 错误
         */
        void error(String msg);
        /**
         * 完成
         */
        void complete();
    }

    /**
     * getHomeBanner takes no arguments and returns void.
     */
    public interface Presenter {
        void getHomeBanner();
    }
}

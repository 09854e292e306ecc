/*
 * Lists coupons by status and claims the gift, both through the discount service, with each
 * Observable returned unchanged.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IDiscountApi;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.HNewcomerGiftContract;

import io.reactivex.Observable;

import java.util.List;

public class HNewcomerGiftModel implements HNewcomerGiftContract.Model {
    /**
     * The second argument sent to giftList is fixed at 40, the same value MHomeModel.getGiftList
     * sends.
     */
    @Override
    public Observable<HttpResult<List<CouponResponse>>> getDiscount(int status, int page) {
        return Http.get().apiService(IDiscountApi.class).giftList(status, 40);
    }

    @Override
    public Observable<HttpResult> getGift() {
        return Http.get().apiService(IDiscountApi.class).getGift();
    }
}

/*
 * Lists coupons available to claim, page by page, and claims one by id through the discount
 * service, returning the Observables unsubscribed.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IDiscountApi;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.ACouponCenterContract;

import io.reactivex.Observable;

import java.util.List;

public class ACouponCenterModel implements ACouponCenterContract.Model {
    @Override
    public Observable<HttpResult<List<CouponResponse>>> getDiscount(int pageNum, int pageSize) {
        // Paging values go straight to getDiscountList with no bounds applied.
        return Http.get().apiService(IDiscountApi.class).getDiscountList(pageNum, pageSize);
    }

    @Override
    public Observable<HttpResult> receiveCoupon(int id) {
        // Claiming a coupon is the service's getDis call with the coupon id.
        return Http.get().apiService(IDiscountApi.class).getDis(id);
    }
}

/*
 * Fetches pages of the user's own coupons from the discount service and returns the Observable
 * unsubscribed.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IDiscountApi;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.AMyCouponContract;

import io.reactivex.Observable;

import java.util.List;

public class AMyCouponModel implements AMyCouponContract.Model {
    @Override
    public Observable<HttpResult<List<CouponResponse>>> getMyDiscount(int pageIndex, int pageSize) {
        // pageIndex and pageSize are forwarded to myDis with no bounds applied.
        return Http.get().apiService(IDiscountApi.class).myDis(pageIndex, pageSize);
    }
}

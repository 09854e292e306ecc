/*
 * Contract for a paged coupon list fetched with page and pageSize and returned as
 * List<CouponResponse>, and for receiving one coupon by int id. Receiving returns a raw
 * HttpResult, and View gets a no-argument receiveCouponSuccess.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.CouponResponse;

import io.reactivex.Observable;

import java.util.List;

public class ACouponCenterContract {

    public interface Model extends IModel {

        /**
         * Returns the same CouponResponse type as AMyCouponContract.getMyDiscount, but pages with
         * an explicit pageSize.
         */
        Observable<HttpResult<List<CouponResponse>>> getDiscount(int page, int pageSize);

        Observable<HttpResult> receiveCoupon(int id);
    }

    public interface View extends IView {

        void getDiscountSuccess(List<CouponResponse> data);

        void receiveCouponSuccess();
    }

    public interface Presenter {

        void getDiscount(int page, int pageSize);

        void receiveCoupon(int id);
    }
}

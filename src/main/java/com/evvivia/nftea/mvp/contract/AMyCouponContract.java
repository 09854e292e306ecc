/*
 * Contract for one page of coupons filtered by an int status, returned as List<CouponResponse> and
 * passed to getMyDiscountSuccess.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.CouponResponse;

import io.reactivex.Observable;

import java.util.List;

public class AMyCouponContract {

    public interface Model extends IModel {

        /**
         * Only a page number is passed; unlike ACouponCenterContract.getDiscount, this signature
         * has no page size.
         */
        Observable<HttpResult<List<CouponResponse>>> getMyDiscount(int status,int page);
    }

    public interface View extends IView {

        void getMyDiscountSuccess(List<CouponResponse> data);
    }

    public interface Presenter {

        void getMyDiscount(int status,int page);
    }
}

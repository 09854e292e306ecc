/*
 * Declares the roles for loading a list of CouponResponse items and for a getGift call that
 * reports success with no payload.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.CouponResponse;

import io.reactivex.Observable;

import java.util.List;

public class HNewcomerGiftContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<CouponResponse>>> getDiscount(int status, int page);

        Observable<HttpResult> getGift();
    }

    public interface View extends IView {
        void getDiscountSuccess(List<CouponResponse> discountList);

        void getGiftSuccess();
    }

    public interface Presenter {
        /**
         * Takes two ints named page and pageSize, while Model.getDiscount takes ints named status
         * and page. The implementation decides how they map.
         */
        void getDiscount(int page, int pageSize);

        void getGift();
    }
}

/*
 * Loads the user's coupons for AMyCouponActivity. shipTotalFee and type go to the model unchanged,
 * and the resulting list of CouponResponse is handed to the view as received.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.AMyCouponContract;
import com.evvivia.nftea.mvp.model.AMyCouponModel;
import com.evvivia.nftea.mvp.view.activity.AMyCouponActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class AMyCouponPresenter extends BasePresenter<AMyCouponActivity, AMyCouponModel> implements AMyCouponContract.Presenter {

    @Override
    protected AMyCouponModel crateModel() {
        return new AMyCouponModel();
    }

    /**
     * 获取我的优惠券
     *
     */
    @Override
    public void getMyDiscount(int shipTotalFee, int type) {
        getModel().getMyDiscount(shipTotalFee, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<CouponResponse>>(getView()) {
                    @Override
                    protected void success(List<CouponResponse> response) {
                        // The view's complete is called before the list is delivered. The error
                        // path calls only failure, so complete is not triggered from here when the
                        // request fails.
                        getView().complete();
                        getView().getMyDiscountSuccess(response);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                });
    }
}

/*
 * Loads pages of claimable coupons and claims a single coupon for ACouponCenterActivity through
 * ACouponCenterModel. The list request uses a typed RxObserver that passes List<CouponResponse> to
 * getDiscountSuccess. Claiming uses an RxObserver1 on the raw HttpResult. Neither method keeps
 * track of which coupons have been claimed.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.ACouponCenterContract;
import com.evvivia.nftea.mvp.model.ACouponCenterModel;
import com.evvivia.nftea.mvp.view.activity.ACouponCenterActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class ACouponCenterPresenter extends BasePresenter<ACouponCenterActivity, ACouponCenterModel> implements ACouponCenterContract.Presenter {

    @Override
    protected ACouponCenterModel crateModel() {
        return new ACouponCenterModel();
    }

    @Override
    public void getDiscount(int pageNum,int pageSize) {
        getModel().getDiscount(pageNum,pageSize)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<CouponResponse>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<CouponResponse> value) {
                        getView().getDiscountSuccess(value);
                    }
                });
    }

    @Override
    public void receiveCoupon(int id) {
        getModel().receiveCoupon(id)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        // The view's complete() is called first, then receiveCouponSuccess(). On
                        // error only failure(msg) runs, so complete() is reached here only when
                        // the claim succeeds.
                        getView().complete();
                        getView().receiveCouponSuccess();
                    }
                });
    }
}

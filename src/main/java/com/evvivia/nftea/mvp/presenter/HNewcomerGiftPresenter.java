/*
 * Serves the newcomer-gift screen with two requests. getDiscount fetches one page of coupons and
 * delivers the parsed list, and getGift submits a claim and only reports success. Both route
 * errors to failure(msg), so the view must know which request it last made. No paging or claim
 * state is kept in the presenter.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.mvp.contract.HNewcomerGiftContract;
import com.evvivia.nftea.mvp.model.HNewcomerGiftModel;
import com.evvivia.nftea.mvp.view.activity.HNewcomerGiftActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class HNewcomerGiftPresenter extends BasePresenter<HNewcomerGiftActivity, HNewcomerGiftModel> implements HNewcomerGiftContract.Presenter {

    @Override
    protected HNewcomerGiftModel crateModel() {
        return new HNewcomerGiftModel();
    }

    @Override
    public void getDiscount(int page, int pageSize) {
        // page and pageSize are forwarded unchanged; the presenter does not remember which page
        // was loaded.
        getModel().getDiscount(page, pageSize).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<CouponResponse>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(List<CouponResponse> result) {
                ((HNewcomerGiftActivity)getView()).getDiscountSuccess(result);
            }
        });
    }

    @Override
    public void getGift() {
        // The HttpResult payload of the claim is not read, so the view only learns that the
        // request succeeded.
        getModel().getGift().compose(RxUtil.translate(getView())).subscribe(new RxObserver1(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(HttpResult result) {
                getView().getGiftSuccess();
            }
        });
    }
}

/*
 * Backs NFTProductDetailActivity with two independent requests: getGoodsDetail loads one goods
 * item by id, and getMyOptimalBenefits loads a benefit bean. Both compose the model's stream with
 * RxUtil.translate for the view and call the view's complete() when their stream ends. With both
 * in flight, the view can therefore receive complete() twice.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTBenefitBean;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;
import com.evvivia.nftea.mvp.contract.shop.NFTProductDetailContract;
import com.evvivia.nftea.mvp.model.shop.NFTProductDetailModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;
import com.evvivia.nftea.net.RxObserver3;

public class NFTProductDetailPresenter extends BasePresenter<NFTProductDetailActivity, NFTProductDetailModel>
        implements NFTProductDetailContract.Presenter {
    @Override
    protected NFTProductDetailModel crateModel() {
        return new NFTProductDetailModel();
    }

    @Override
    public void getGoodsDetail(String goodsId) {
        // goodsId is forwarded unchecked. The error code is dropped and only the message goes to
        // getGoodsDetailFail.
        getModel().getGoodsDetail(goodsId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTGoodsDetailBean>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getGoodsDetailFail(message);
                    }

                    @Override
                    protected void success(NFTGoodsDetailBean goodsDetailBean) {
                        getView().getGoodsDetailSuccess(goodsDetailBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void getMyOptimalBenefits() {
        // The request carries no goods id, so it does not depend on the item loaded by
        // getGoodsDetail, and the two can run in either order.
        getModel().getMyOptimalBenefits()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTBenefitBean>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getMyOptimalBenefitsFailed(message);
                    }

                    @Override
                    protected void success(NFTBenefitBean nftBenefitBean) {
                        getView().getMyOptimalBenefitsSuccess(nftBenefitBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Loads the detail of one benefit card by its code and passes the NFTBenefitCardBean or the error
 * message to the card detail activity. It uses the model's observable, RxUtil.translate for the
 * view, and an RxObserver3 bound to the view whose complete hook calls the view's complete.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBenefitCardContract;
import com.evvivia.nftea.mvp.model.shop.NFTMyCardDetailModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyCardDetailActivity;
import com.evvivia.nftea.net.RxObserver3;

public class NFTMyCardDetailPresenter extends BasePresenter<NFTMyCardDetailActivity, NFTMyCardDetailModel> implements NFTBenefitCardContract.DetailPresenter {
    @Override
    protected NFTMyCardDetailModel crateModel() {
        return new NFTMyCardDetailModel();
    }

    @Override
    public void getMyCardDetail(String code) {
        getModel().getMyCardDetail(code).compose(RxUtil.<NFTBenefitCardBean>translate(getView()))
                .subscribe(new RxObserver3<NFTBenefitCardBean>(getView()) {
                    // The error callback's own parameter named code shadows the method's card
                    // code. Inside error, code is therefore the failure code delivered with the
                    // error, not the card that was requested.
                    @Override
                    protected void error(String code, String msg) {
                        getView().getMyCardDetailFailed(msg);
                    }

                    @Override
                    protected void success(NFTBenefitCardBean nftBenefitCardBean) {
                        getView().getMyCardDetailSuccess(nftBenefitCardBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Loads one page of the user's benefit cards for the cards activity and hands the list or the
 * error message to it. The model's observable is composed with RxUtil.translate for the view and
 * subscribed by an RxObserver3 bound to that view. Its complete hook calls the view's complete.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTBenefitCardBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBenefitCardContract;
import com.evvivia.nftea.mvp.model.shop.NFTMyCardModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyCardsActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

/**
 * Implements ListPresenter of NFTBenefitCardContract. The detail screen's presenter implements
 * DetailPresenter of the same contract but uses its own NFTMyCardDetailModel.
 */
public class NFTMyCardPresenter extends BasePresenter<NFTMyCardsActivity, NFTMyCardModel> implements NFTBenefitCardContract.ListPresenter {
    @Override
    protected NFTMyCardModel crateModel() {
        return new NFTMyCardModel();
    }

    @Override
    public void getMyCards(int pageNum, int pageSize) {
        // Page numbers come from the caller on every call, since nothing here tracks paging. The
        // explicit List<NFTBenefitCardBean> type argument on translate keeps the list typed for
        // success.
        getModel().getMyCards(pageNum, pageSize).compose(RxUtil.<List<NFTBenefitCardBean>>translate(getView()))
                .subscribe(new RxObserver3<List<NFTBenefitCardBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().getMyCardsFailed(msg);
                    }

                    @Override
                    protected void success(List<NFTBenefitCardBean> nftMyBenefitCardBeans) {
                        getView().getMyCardsSuccess(nftMyBenefitCardBeans);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Pairs NFTCompanyIdentificationActivity with a new NFTCompanyIdentificationModel, the model type
 * BasePresenter is parameterized with. Its test() override is empty, so this presenter sends no
 * requests.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.shop.NFTCompanyIdentificationContract;
import com.evvivia.nftea.mvp.model.shop.NFTCompanyIdentificationModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTCompanyIdentificationActivity;

public class NFTCompanyIdentificationPresenter extends BasePresenter<NFTCompanyIdentificationActivity, NFTCompanyIdentificationModel> implements NFTCompanyIdentificationContract.Presenter {

    @Override
    protected NFTCompanyIdentificationModel crateModel() {
        return new NFTCompanyIdentificationModel();
    }

    @Override
    public void test() {

    }
}

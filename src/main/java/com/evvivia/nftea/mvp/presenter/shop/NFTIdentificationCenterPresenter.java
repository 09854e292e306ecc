/*
 * Presenter for the identification center activity that creates a new NFTIdentificationCenterModel
 * in crateModel and does nothing else. test, required by the contract, has an empty body, so no
 * model call or view callback happens through this class.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.shop.NFTIdentificationCenterContract;
import com.evvivia.nftea.mvp.model.shop.NFTIdentificationCenterModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTIdentificationCenterActivity;

public class NFTIdentificationCenterPresenter extends BasePresenter<NFTIdentificationCenterActivity, NFTIdentificationCenterModel> implements NFTIdentificationCenterContract.Presenter {
    @Override
    protected NFTIdentificationCenterModel crateModel() {
        return new NFTIdentificationCenterModel();
    }

    @Override
    public void test() {

    }
}

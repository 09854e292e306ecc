/*
 * Connects NFTSettingActivity to a new NFTSettingModel. Its one overridden contract method, test,
 * has an empty body, so this presenter sends no requests and the screen gets no callbacks from it.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.shop.NFTSettingContract;
import com.evvivia.nftea.mvp.model.shop.NFTSettingModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTSettingActivity;

public class NFTSettingPresenter extends BasePresenter<NFTSettingActivity, NFTSettingModel>
        implements NFTSettingContract.Presenter {
    @Override
    protected NFTSettingModel crateModel() {
        return new NFTSettingModel();
    }

    @Override
    public void test() {

    }
}

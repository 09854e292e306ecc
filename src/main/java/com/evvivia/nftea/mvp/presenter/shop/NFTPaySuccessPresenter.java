/*
 * Connects NFTPaySuccessActivity to a new NFTPaySuccessModel. Its one overridden contract method,
 * test, has an empty body, so this presenter makes no requests.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.shop.NFTPaySuccessContract;
import com.evvivia.nftea.mvp.model.shop.NFTPaySuccessModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPaySuccessActivity;

public class NFTPaySuccessPresenter extends BasePresenter<NFTPaySuccessActivity, NFTPaySuccessModel>
        implements NFTPaySuccessContract.Presenter {
    @Override
    protected NFTPaySuccessModel crateModel() {
        return new NFTPaySuccessModel();
    }

    @Override
    public void test() {

    }
}

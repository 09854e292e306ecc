/*
 * Binds NFTAccountSafeActivity to a new NFTAccountSafeModel. Its test() override has an empty
 * body, so this presenter sends no requests.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.shop.NFTAccountSafeContract;
import com.evvivia.nftea.mvp.model.shop.NFTAccountSafeModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAccountSafeActivity;

public class NFTAccountSafePresenter extends BasePresenter<NFTAccountSafeActivity, NFTAccountSafeModel> implements NFTAccountSafeContract.Presenter {

    @Override
    protected NFTAccountSafeModel crateModel() {
        return new NFTAccountSafeModel();
    }

    @Override
    public void test() {

    }
}

/*
 * Presenter for the goods image activity that only creates its NFTGoodsImgModel. The contract's
 * test method has an empty body, so no request is issued and no view method is called from here.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.shop.NFTGoodsImgContract;
import com.evvivia.nftea.mvp.model.shop.NFTGoodsImgModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTGoodsImgActivity;

public class NFTGoodsImgPresenter extends BasePresenter<NFTGoodsImgActivity, NFTGoodsImgModel> implements NFTGoodsImgContract.Presenter {
    @Override
    protected NFTGoodsImgModel crateModel() {
        return new NFTGoodsImgModel();
    }

    @Override
    public void test() {

    }
}

/*
 * Presenter for the logistics detail activity that only supplies a new NFTLogisticsDetailModel.
 * Its contract method test has an empty body, so it sends no request and calls no view method.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.shop.NFTLogisticsDetailContract;
import com.evvivia.nftea.mvp.model.shop.NFTLogisticsDetailModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLogisticsDetailActivity;

public class NFTLogisticsDetailPresenter extends BasePresenter<NFTLogisticsDetailActivity, NFTLogisticsDetailModel> implements NFTLogisticsDetailContract.Presenter {
    @Override
    protected NFTLogisticsDetailModel crateModel() {
        return new NFTLogisticsDetailModel();
    }

    @Override
    public void test() {

    }
}

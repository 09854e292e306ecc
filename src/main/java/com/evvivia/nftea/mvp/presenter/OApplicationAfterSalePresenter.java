/*
 * Connects the after-sale application activity to a new OApplicationAfterSaleModel through
 * BasePresenter and adds no request methods beyond creating that model.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.OApplicationAfterSaleContract;
import com.evvivia.nftea.mvp.model.OApplicationAfterSaleModel;
import com.evvivia.nftea.mvp.view.activity.OApplicationAfterSaleActivity;

public class OApplicationAfterSalePresenter extends BasePresenter<OApplicationAfterSaleActivity,OApplicationAfterSaleModel> implements OApplicationAfterSaleContract.Presenter {

    @Override
    protected OApplicationAfterSaleModel crateModel() {
        return new OApplicationAfterSaleModel();
    }
}

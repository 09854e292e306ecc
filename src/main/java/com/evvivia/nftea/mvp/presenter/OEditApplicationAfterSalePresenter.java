/*
 * Binds OEditApplicationAfterSaleActivity to an OEditApplicationAfterSaleModel and adds no request
 * methods, so the presenter only supplies its model.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.OEditApplicationAfterSaleContract;
import com.evvivia.nftea.mvp.model.OEditApplicationAfterSaleModel;
import com.evvivia.nftea.mvp.view.activity.OEditApplicationAfterSaleActivity;

public class OEditApplicationAfterSalePresenter extends BasePresenter<OEditApplicationAfterSaleActivity, OEditApplicationAfterSaleModel> implements OEditApplicationAfterSaleContract.Presenter {


    /**
     * Builds a new model on each call; no state is shared between instances.
     */
    @Override
    protected OEditApplicationAfterSaleModel crateModel() {
        return new OEditApplicationAfterSaleModel();
    }
}

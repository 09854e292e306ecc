/*
 * Binds OFillLogisticsActivity to an OFillLogisticsModel and defines no request methods of its
 * own.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.OFillLogisticsContract;
import com.evvivia.nftea.mvp.model.OFillLogisticsModel;
import com.evvivia.nftea.mvp.view.activity.OFillLogisticsActivity;

public class OFillLogisticsPresenter extends BasePresenter<OFillLogisticsActivity, OFillLogisticsModel> implements OFillLogisticsContract.Presenter {


    /**
     * Returns a fresh model on every call, holding no state from earlier ones.
     */
    @Override
    protected OFillLogisticsModel crateModel() {
        return new OFillLogisticsModel();
    }
}

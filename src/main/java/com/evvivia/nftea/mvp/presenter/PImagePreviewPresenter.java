/*
 * Binds PImagePreviewActivity to a PImagePreviewModel; there are no request methods, only model
 * creation.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.PImagePreviewContract;
import com.evvivia.nftea.mvp.model.PImagePreviewModel;
import com.evvivia.nftea.mvp.view.activity.PImagePreviewActivity;

public class PImagePreviewPresenter extends BasePresenter<PImagePreviewActivity, PImagePreviewModel> implements PImagePreviewContract.Presenter {


    /**
     * Each call returns a new model.
     */
    @Override
    protected PImagePreviewModel crateModel() {
        return new PImagePreviewModel();
    }
}

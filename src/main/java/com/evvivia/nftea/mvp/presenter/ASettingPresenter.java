/*
 * Binds the settings screen to a fresh ASettingModel; the presenter adds no requests of its own
 * beyond what BasePresenter provides.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.ASettingContract;
import com.evvivia.nftea.mvp.model.ASettingModel;
import com.evvivia.nftea.mvp.view.activity.ASettingActivity;

public class ASettingPresenter extends BasePresenter<ASettingActivity, ASettingModel> implements ASettingContract.Presenter {

    @Override
    protected ASettingModel crateModel() {
        return new ASettingModel();
    }
}

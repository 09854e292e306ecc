/*
 * Binds the search-result activity to a new HSearchResultModel and issues no requests of its own.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.HSearchResultContract;
import com.evvivia.nftea.mvp.model.HSearchResultModel;
import com.evvivia.nftea.mvp.view.activity.HSearchResultActivity;

public class HSearchResultPresenter extends BasePresenter<HSearchResultActivity, HSearchResultModel> implements HSearchResultContract.Presenter {
    @Override
    protected HSearchResultModel crateModel() {
        return new HSearchResultModel();
    }
}

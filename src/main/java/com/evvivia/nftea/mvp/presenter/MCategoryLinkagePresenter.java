/*
 * Pairs the linkage category fragment with a new MCategoryModel under the same MCategoryContract
 * as MCategoryPresenter; unlike that presenter, its tea-house list method makes no model call.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.nftea.mvp.contract.MCategoryContract;
import com.evvivia.nftea.mvp.model.MCategoryModel;
import com.evvivia.nftea.mvp.view.fragment.MCategoryLinkageFragment;

public class MCategoryLinkagePresenter extends BasePresenter<MCategoryLinkageFragment, MCategoryModel> implements MCategoryContract.Presenter {

    @Override
    protected MCategoryModel crateModel() {
        return new MCategoryModel();
    }


    @Override
    public void getTeaHouseList(int pageSize, int pageNum, String merchantId, String categoryLevel) {

    }
}

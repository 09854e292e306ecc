/*
 * Fetches the areas below a given parent id and hands the list to AddressSelectorActivity through
 * getAreaListSuccess. Each call is independent, since the presenter keeps no record of earlier
 * levels or selections. Errors go to failure(msg).
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.AddressSelectorResult;
import com.evvivia.nftea.mvp.contract.order.AddressSelectorContract;
import com.evvivia.nftea.mvp.model.AddressSelectorModel;
import com.evvivia.nftea.mvp.view.activity.AddressSelectorActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class AddressSelectorPresenter extends BasePresenter<AddressSelectorActivity, AddressSelectorModel> implements AddressSelectorContract.Presenter {

    @Override
    protected AddressSelectorModel crateModel() {
        return new AddressSelectorModel();
    }

    @Override
    public void getAreaList(String parentId) {
        // parentId is forwarded to the model as is; the presenter does not check it for null or
        // empty values.
        getModel().getAreaList(parentId).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<AddressSelectorResult>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(List<AddressSelectorResult> addressSelectorResults) {
                ((AddressSelectorActivity)getView()).getAreaListSuccess(addressSelectorResults);
            }
        });
    }
}

/*
 * Sends a request to give an item to another user and reports the result to the give screen.
 * giveOthers passes its three strings unchanged to the model. It composes the returned stream with
 * RxUtil.translate for the view and subscribes an RxObserver1. That observer's error and success
 * hooks each call one matching method on the view.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTGiveContract;
import com.evvivia.nftea.mvp.model.shop.NFTGiveModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTGiveActivity;
import com.evvivia.nftea.net.RxObserver1;

public class NFTGivePresenter extends BasePresenter<NFTGiveActivity, NFTGiveModel> implements NFTGiveContract.Presenter {
    @Override
    protected NFTGiveModel crateModel() {
        return new NFTGiveModel();
    }

    @Override
    public void giveOthers(String materialId, String recipientIconTelephone, String reason) {
        // The observer is built without the view, unlike the RxObserver3 subscriptions in the
        // other presenters. On success the view receives only the message text carried by the
        // HttpResult, not a data object.
        getModel().giveOthers(materialId, recipientIconTelephone, reason).compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().giveOthersFailed(msg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().giveOthersSuccess(httpResult.getMessage());
                    }

                    // This override only defers to the superclass, so the view itself is not told
                    // when this request ends.
                    @Override
                    protected void complete() {
                        super.complete();
                    }
                });
    }
}

/*
 * Loads the user's news list for NFTMyNewsActivity: getMyNews asks the model for a list stream,
 * passes it through RxUtil.translate bound to the view, and routes each outcome back to a matching
 * view callback.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTMyNewsBean;
import com.evvivia.nftea.mvp.contract.shop.NFTMyNewsContract;
import com.evvivia.nftea.mvp.model.shop.NFTMyNewsModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyNewsActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTMyNewsPresenter extends BasePresenter<NFTMyNewsActivity, NFTMyNewsModel>
        implements NFTMyNewsContract.Presenter {
    @Override
    protected NFTMyNewsModel crateModel() {
        return new NFTMyNewsModel();
    }

    @Override
    public void getMyNews() {
        // The error code is dropped and only the message reaches getMyNewsFail. RxObserver3 is
        // built with the view, and complete is forwarded so the view is told when the stream
        // finishes.
        getModel().getMyNews()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTMyNewsBean>>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getMyNewsFail(message);
                    }

                    @Override
                    protected void success(List<NFTMyNewsBean> newsBeanList) {
                        getView().getMyNewsSuccess(newsBeanList);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Requests the home banner list from AHomeModel for the MHomeFragment view. The model's stream is
 * composed with RxUtil.translate, bound to the view, before it is subscribed. Errors go to the
 * view's failure method with only the server message, and the errorCode argument is not used.
 */
package com.evvivia.nftea.mvp.presenter.home;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.common.HomeBannerResult;
import com.evvivia.nftea.mvp.contract.home.HomeContract;
import com.evvivia.nftea.mvp.model.home.AHomeModel;
import com.evvivia.nftea.mvp.view.fragment.MHomeFragment;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class HomePresenter extends BasePresenter<MHomeFragment, AHomeModel> implements HomeContract.Presenter {

    /**
     * Builds a new AHomeModel on each call; AHomeModel is the model type that BasePresenter is
     * parameterized with here.
     */
    @Override
    protected AHomeModel crateModel() {
        return new AHomeModel();
    }


    @Override
    public void getHomeBanner() {
        getModel().getHomeBanner()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<HomeBannerResult>>(getView()) {
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().failure(errroMsg);
                    }

                    @Override
                    protected void success(List<HomeBannerResult> homeBannerResult) {

                    }
                });
    }

}

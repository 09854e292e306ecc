/*
 * Feeds NFTShopHomeFragment with four separate requests: app package info, home data, a paged tea
 * house list and the user's own info. Each composes the model's stream with RxUtil.translate bound
 * to the fragment and maps the outcome to that fragment's callbacks. The requests share no state,
 * so they can be issued in any order or together. Each one calls the fragment's complete() when it
 * ends, so the fragment may receive several complete() calls.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTAppBean;
import com.evvivia.nftea.entity.shop.NFTHomeDataBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTHomeContract;
import com.evvivia.nftea.mvp.model.shop.NFTHomeModel;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTShopHomeFragment;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTShopHomePresenter extends BasePresenter<NFTShopHomeFragment, NFTHomeModel>
        implements NFTHomeContract.Presenter {
    @Override
    protected NFTHomeModel crateModel() {
        return new NFTHomeModel();
    }

    @Override
    public void getAppPackage() {
        // The error code is dropped and only the message goes to getAppPackageFailed; the
        // NFTAppBean goes to the fragment unchanged.
        getModel().getAppPackage()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTAppBean>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getAppPackageFailed(message);
                    }

                    @Override
                    protected void success(NFTAppBean nftAppBean) {
                        getView().getAppPackageSuccess(nftAppBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void getHomeData() {
        // Home data arrives as a single NFTHomeDataBean. Failure and success go to the
        // getHomeDataBack callbacks, again with the error code dropped.
        getModel().getHomeData()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTHomeDataBean>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getHomeDataBackFail(message);
                    }

                    @Override
                    protected void success(NFTHomeDataBean nftHomeDataBean) {
                        getView().getHomeDataBackSuccess(nftHomeDataBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void getTeaHouseList(int page,int pageSize,String keyword,String type) {
        // Arguments go to the model in the same order they are received: page, pageSize, keyword,
        // type. The presenter keeps no page counter, so the caller picks the page each time and
        // gets back only that page's list.
        getModel().getTeaHouseList(page,pageSize,keyword,type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTTeahouseBean>>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {
                        getView().getTeaHouseListFail(message);
                    }

                    @Override
                    protected void success(List<NFTTeahouseBean> nftTeahouseBeans) {
                        getView().getTeaHouseListSuccess(nftTeahouseBeans);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void getUserMyInfo() {
        // The fetched NFTUserInfoBean is passed to getUserMyInfoSuccess unchanged.
        getModel().getUserMyInfo()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTUserInfoBean>(getView()) {
                    @Override
                    protected void error(String errorCode, String message) {

                    }

                    @Override
                    protected void success(NFTUserInfoBean nftUserInfoBean) {
                        getView().getUserMyInfoSuccess(nftUserInfoBean);
                    }

                    // Runs RxObserver3's own completion handling first and then notifies the
                    // fragment. This is the only request in the file whose complete does both.
                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

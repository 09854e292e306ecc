/*
 * Loads each data block of the home fragment from MHomeModel. Every request passes through
 * RxUtil.translate with the fragment and is subscribed with one of two observers. RxObserver1
 * yields the raw HttpResult, which this code unwraps and casts. RxObserver yields a value that is
 * already typed. Most errors reach the fragment's failure method, while the gift-count and version
 * checks make no view call on error. Only the carousel request also tells the fragment when its
 * stream completes.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.VersionUpdateResult;
import com.evvivia.nftea.entity.response.CouponResponse;
import com.evvivia.nftea.entity.response.TimeLimitActivityResponse;
import com.evvivia.nftea.mvp.contract.MHomeContract;
import com.evvivia.nftea.mvp.model.MHomeModel;
import com.evvivia.nftea.mvp.view.fragment.MHomeFragment;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class MHomePresenter extends BasePresenter<MHomeFragment, MHomeModel> implements MHomeContract.Presenter {
    @Override
    protected MHomeModel crateModel() {
        return new MHomeModel();
    }

    @Override
    public void getAdCarousel() {
        getModel().getAdCarousel()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        // Only non-null data is forwarded. It is cast to a raw List, so the
                        // element type is not checked here and is left for the fragment to assume.
                        if (object.getData()!=null){
                            getView().getAdCarouselSuccess((List) object.getData());
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void complete() {
                        // The base observer's complete() runs first, and only then is the fragment
                        // told that loading has finished.
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void getTimeLimitActivity() {
        getModel().getTimeLimitActivity()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        if (object.getData()!=null){
                            // The data is cast to TimeLimitActivityResponse; data of another
                            // runtime type throws ClassCastException.
                            getView().getTimeLimitActivitySuccess((TimeLimitActivityResponse) object.getData());
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                });
    }

    @Override
    public void getGoodsResult(Integer pageNum, Integer pageSize) {
        // Arguments go to the model as pageNum then pageSize, which is the reverse of the order
        // the tea-house list presenters use.
        getModel().getGoodsResult(pageNum,pageSize)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        if (object.getData()!=null){
                            getView().getGoodsResult((List) object.getData());
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void getGiftCount() {
        getModel().getGiftCount()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<Integer>() {
                    @Override
                    protected void success(Integer bean) {
                        getView().getGiftCountSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {

                    }
                });
    }

    @Override
    public void getGiftList(int pageNum) {
        getModel().getGiftList(pageNum)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<CouponResponse>>(getView()) {
                    @Override
                    protected void success(List<CouponResponse> bean) {
                        getView().getGiftListSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void versionUpdate(String versionCode) {
        getModel().versionUpdate(versionCode)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<VersionUpdateResult>(getView()) {
                    @Override
                    protected void success(VersionUpdateResult bean) {
                        // A null result offers no update, so hasNewVersion is only called with an
                        // actual VersionUpdateResult, and errors make no view call.
                        if (bean!=null){
                            getView().hasNewVersion(bean);
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {

                    }
                });
    }
}

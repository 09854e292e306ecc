/*
 * Loads hot search keywords and goods for the search screen. Each request is taken from
 * HSearchModel, passed through RxUtil.translate with the activity, and subscribed with an
 * RxObserver that is bound to that activity and hands back a typed result. Each success goes to
 * its own view callback. Both requests report errors through the same failure method, so the
 * message alone does not say which request failed.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.SearchKeyWordsResponse;
import com.evvivia.nftea.mvp.contract.HSearchContract;
import com.evvivia.nftea.mvp.model.HSearchModel;
import com.evvivia.nftea.mvp.view.activity.HSearchActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;
import java.util.Map;

public class HSearchPresenter extends BasePresenter<HSearchActivity, HSearchModel> implements HSearchContract.Presenter {
    @Override
    protected HSearchModel crateModel() {
        return new HSearchModel();
    }

    @Override
    public void getHotSearch() {
        getModel().getHotSearch()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<SearchKeyWordsResponse> >(getView()) {
                    @Override
                    protected void success(List<SearchKeyWordsResponse>  bean) {
                        getView().getHotSearchSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void getGoods(Map<String, Object> parmas) {
        getModel().getGoods(parmas)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<GoodsResponse>>(getView()) {
                    @Override
                    protected void success(List<GoodsResponse> bean) {
                        getView().getGoodsSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }
}

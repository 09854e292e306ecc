/*
 * Loads goods and brands for the category screen, CCategoryActivity. getGoods forwards a
 * caller-built parameter map, while getBrand takes no arguments. Both subscribe a typed RxObserver
 * and deliver the parsed list to the view's matching success method. Errors from either call go to
 * the same failure(msg), so the view cannot tell which request failed.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.BrandResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.mvp.contract.CCategoryContract;
import com.evvivia.nftea.mvp.model.CCategoryModel;
import com.evvivia.nftea.mvp.view.activity.CCategoryActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;
import java.util.Map;

public class CCategoryPresenter extends BasePresenter<CCategoryActivity, CCategoryModel> implements CCategoryContract.Presenter {

    @Override
    protected CCategoryModel crateModel() {
        return new CCategoryModel();
    }

    @Override
    public void getGoods(Map<String, Object> param) {
        getModel().getGoods(param).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<GoodsResponse>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(List<GoodsResponse> result) {
                ((CCategoryActivity)getView()).getGoodsSuccess(result);
            }
        });
    }

    /**
     * The two requests are separate, so goods and brands may reach the view in either order.
     */
    @Override
    public void getBrand() {
        getModel().getBrand().compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<BrandResponse>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(List<BrandResponse> result) {
                ((CCategoryActivity)getView()).getBrandSuccess(result);
            }
        });
    }
}

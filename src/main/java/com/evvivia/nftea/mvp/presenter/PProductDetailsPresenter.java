/*
 * Drives the product details screen: loading the goods detail for a type, adding a spec to the
 * cart, filling an order, and fetching share data. The first three use RxObserver1 built without
 * the view and cast the raw HttpResult data, while sharing uses a typed RxObserver given the view.
 * Every request sends its error message to the view's failure method. Each raw success with null
 * data triggers no callback.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;
import com.evvivia.nftea.mvp.contract.PProductDetailsContract;
import com.evvivia.nftea.mvp.model.PProductDetailsModel;
import com.evvivia.nftea.mvp.view.activity.PProductDetailsActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

public class PProductDetailsPresenter extends BasePresenter<PProductDetailsActivity, PProductDetailsModel> implements PProductDetailsContract.Presenter {


    @Override
    protected PProductDetailsModel crateModel() {
        return new PProductDetailsModel();
    }

    @Override
    public void getGoodsDetail(long goodsId, Integer type) {
        // goodsId and type go to the model unchanged; type is an Integer and may be null.
        getModel().getGoodsDetail(goodsId, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        if (response.getData() != null) {
                            // A payload other than GoodsDetailResponse throws ClassCastException
                            // at this cast.
                            getView().getGoodsDetail((GoodsDetailResponse) response.getData());
                        }
                    }
                });
    }

    @Override
    public void addGoodsCart(Integer specId, Integer count, long goodsId) {
        // specId, count and goodsId are forwarded in that order with no checks here.
        getModel().addGoodsCart(specId, count, goodsId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        // This also guards against a null response; the cart result's data is only
                        // tested, never passed on.
                        if (response != null && response.getData() != null) {
                            getView().addGoodsCartSuccess();
                        }
                    }
                });
    }

    @Override
    public void fillOrder(Integer gsId, int amount, long goodsId, Integer groupId, Integer type) {
        // amount is a primitive int, while gsId, groupId and type are Integers that may carry null
        // to the model.
        getModel().fillOrder(gsId, amount, goodsId, groupId, type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(HttpResult response) {
                        if (response != null && response.getData() != null) {
                            // type from the fillOrder call is handed back with the
                            // FillOrderResponse, so the view can branch on the same value it asked
                            // with.
                            getView().fillOrderSuccess((FillOrderResponse) response.getData(), type);
                        }
                    }
                });
    }

    @Override
    public void getGoodsShare(long goodsId) {
        // The typed response goes straight to getGoodsShareSuccess with no null-data check.
        getModel().getGoodsShare(goodsId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<GoodsShareResponse>(getView()) {
                    @Override
                    protected void error(String errorCode, String errorMsg) {
                        getView().failure(errorMsg);
                    }

                    @Override
                    protected void success(GoodsShareResponse response) {
                        getView().getGoodsShareSuccess(response);
                    }
                });
    }
}

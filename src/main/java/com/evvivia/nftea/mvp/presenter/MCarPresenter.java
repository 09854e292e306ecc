/*
 * Drives the shopping-cart fragment. Each cart action calls its MCarModel request, runs it through
 * RxUtil.translate with the fragment, and subscribes an RxObserver1 that receives the raw
 * HttpResult. On success the fragment's complete() is called first; then the payload is unwrapped
 * and cast to the type that the matching view method expects. Most actions treat their data as
 * cart totals, and only the list request casts to the full cart response. Every error is reported
 * to the fragment through failure(msg).
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsCartListResponse;
import com.evvivia.nftea.mvp.contract.MCarContract;
import com.evvivia.nftea.mvp.model.MCarModel;
import com.evvivia.nftea.mvp.view.fragment.MCarFragment;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class MCarPresenter extends BasePresenter<MCarFragment, MCarModel> implements MCarContract.Presenter {
    @Override
    protected MCarModel crateModel() {
        return new MCarModel();
    }

    @Override
    public void checkedGoods(long id, int checked) {
        getModel().checkedGoods(id,checked)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        // complete() runs before the null checks, so the view ends its loading
                        // state even when the response or its data is null and no result callback
                        // follows.
                        getView().complete();
                        if (object!=null){
                            if (object.getData()!=null){
                                // The cast treats the data as GoodsCartListResponse.TotalBean;
                                // data of any other runtime type throws ClassCastException here.
                                getView().checkedGoods((GoodsCartListResponse.TotalBean) object.getData());
                            }
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void checkedAllGoods(int allChecked) {
        getModel().checkedAllGoods(allChecked)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        getView().complete();
                        if (object!=null){
                            if (object.getData()!=null){
                                // Selecting all items returns the same totals type as selecting
                                // one item, so the view updates its totals the same way in both
                                // cases.
                                getView().checkedAllGoods((GoodsCartListResponse.TotalBean) object.getData());
                            }
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void goodsList() {
        getModel().goodsList()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        getView().complete();
                        if (object!=null){
                            if (object.getData()!=null){
                                // This is the only cart request whose data is cast to the whole
                                // GoodsCartListResponse rather than to its TotalBean.
                                getView().goodsList((GoodsCartListResponse) object.getData());
                            }
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    public void onComplete() {
                        getView().complete();
                        super.onComplete();
                    }
                });
    }

    @Override
    public void removeGoods(List<String> ids) {
        // The ids go to the model as given, and the view receives the updated totals rather than
        // the remaining items.
        getModel().removeGoods(ids)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        getView().complete();
                        if (object!=null){
                            if (object.getData()!=null){
                                getView().removeGoods((GoodsCartListResponse.TotalBean) object.getData());
                            }
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void setGoodsAmount(long id, int amount) {
        // The item id and amount are passed straight to the model; the view gets back the updated
        // TotalBean.
        getModel().setGoodsAmount(id,amount)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        getView().complete();
                        if (object!=null){
                            if (object.getData()!=null){
                                getView().setGoodsAmount((GoodsCartListResponse.TotalBean) object.getData());
                            }
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void addGoods(long id, int productAmount, int productId) {
    }

    @Override
    public void addCollect(List<String>ids) {
        getModel().addCollect(ids)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        getView().complete();
                        if (object!=null){
                            // The whole HttpResult reaches the view, not its data, so no data
                            // needs to be present for the callback to fire.
                            getView().addCollect(object);
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void carFillOrder() {
        getModel().carFillOrder()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult object) {
                        getView().complete();
                        if (object!=null){
                            // Only the wrapper is null-checked: null data reaches carFillOrder as
                            // a null FillOrderResponse, and non-null data of another type throws
                            // ClassCastException.
                            getView().carFillOrder((FillOrderResponse)object.getData());
                        }
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        getView().failure(msg);
                    }
                });
    }
}

/*
 * Fetches a paged tea-house list for the category fragment. The MCategoryModel request passes
 * through RxUtil.translate with the fragment and is subscribed with an RxObserver3 typed to
 * List<NFTTeahouseBean>. The list, an error message and the end of the stream each go to a
 * separate fragment callback.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.contract.MCategoryContract;
import com.evvivia.nftea.mvp.model.MCategoryModel;
import com.evvivia.nftea.mvp.view.fragment.MCategoryFragment;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class MCategoryPresenter extends BasePresenter<MCategoryFragment, MCategoryModel> implements MCategoryContract.Presenter {

    @Override
    protected MCategoryModel crateModel() {
        return new MCategoryModel();
    }


    @Override
    public void getTeaHouseList(int pageSize, int pageNum, String merchantId, String categoryLevel) {
        // Arguments are forwarded in the order pageSize, pageNum, merchantId, categoryLevel;
        // swapping the two ints would request a different page.
        getModel().getTeaHouseList(pageSize,pageNum,merchantId,categoryLevel)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTTeahouseBean>>(getView()) {
                    @Override
                    protected void success(List<NFTTeahouseBean> bean) {
                        getView().getTeaHouseListSuccess(bean);
                    }

                    @Override
                    protected void error(String errorCode, String msg) {
                        // Failures go to the list-specific getTeaHouseListFail rather than a
                        // shared failure method, so the fragment can react to this request alone.
                        getView().getTeaHouseListFail(msg);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

/*
 * Loads one page of balance records for ABalanceDetailsFragment from ABalanceDetailsModel. The
 * observer is typed to List<BalanceListResponse>, so success hands the parsed list straight to the
 * view and error shows the server message. When the request completes, the view's complete() runs
 * after the base observer's own completion handling.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.BalanceListResponse;
import com.evvivia.nftea.mvp.contract.ABalanceDetailsContract;
import com.evvivia.nftea.mvp.model.ABalanceDetailsModel;
import com.evvivia.nftea.mvp.view.fragment.ABalanceDetailsFragment;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class ABalanceDetailsPresenter extends BasePresenter<ABalanceDetailsFragment, ABalanceDetailsModel> implements ABalanceDetailsContract.Presenter {

    @Override
    protected ABalanceDetailsModel crateModel() {
        return new ABalanceDetailsModel();
    }

    @Override
    public void getABalanceDetails(int pageNo,int pageSize,int type) {
        getModel().getABalanceDetails(pageNo,pageSize,type)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<BalanceListResponse>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<BalanceListResponse> value) {
                        getView().getABalanceDetailsSuccess(value);
                    }

                    @Override
                    protected void complete() {
                        // super.complete() runs first so that the base observer finishes its own
                        // handling before the view's complete() is called.
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

/*
 * Lists the user's bank cards and deletes selected ones for ABankCardListActivity through
 * ABankCardListModel. Loading uses a typed RxObserver that passes List<BankResponse> to
 * getBanksSuccess and then calls the view's complete(). Deleting uses an RxObserver1 on the raw
 * HttpResult and reports only deleteBanksSuccess() or failure(msg). A delete does not reload the
 * list here, so refreshing after deleteBanksSuccess is up to the view.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.bank.BankResponse;
import com.evvivia.nftea.mvp.contract.ABankCardListContract;
import com.evvivia.nftea.mvp.model.ABankCardListModel;
import com.evvivia.nftea.mvp.view.activity.ABankCardListActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

import java.util.List;

public class ABankCardListPresenter extends BasePresenter<ABankCardListActivity, ABankCardListModel> implements ABankCardListContract.Presenter {

    @Override
    protected ABankCardListModel crateModel() {
        return new ABankCardListModel();
    }

    @Override
    public void getBanks() {
        getModel().getBanks()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<BankResponse>>(getView()){
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(List<BankResponse> value) {
                        getView().getBanksSuccess(value);
                    }

                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }

    @Override
    public void deleteBanks(List<Integer> idsList) {
        getModel().deleteBanks(idsList)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        getView().deleteBanksSuccess();
                    }
                });
    }
}

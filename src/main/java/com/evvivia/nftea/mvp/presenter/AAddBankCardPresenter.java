/*
 * Drives the add-bank-card screen by sending a verification-code request and a card-binding
 * request to AAddBankCardModel, then reporting each outcome to AAddBankCardActivity. Both requests
 * follow the same steps: the model returns an observable, which is composed with RxUtil.translate
 * on the view and subscribed with an RxObserver1. That observer turns the HttpResult into either
 * failure(msg) or a success callback for that request. The presenter keeps no state of its own, so
 * the two calls are independent and the screen decides when each one runs.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.AAddBankCardContract;
import com.evvivia.nftea.mvp.model.AAddBankCardModel;
import com.evvivia.nftea.mvp.view.activity.AAddBankCardActivity;
import com.evvivia.nftea.net.RxObserver1;

public class AAddBankCardPresenter extends BasePresenter<AAddBankCardActivity, AAddBankCardModel> implements AAddBankCardContract.Presenter {

    @Override
    protected AAddBankCardModel crateModel() {
        return new AAddBankCardModel();
    }


    @Override
    public void sendCode(String phone,String countryCode) {
        getModel().sendCode(phone, countryCode)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        getView().sendCodeSuccess();
                    }
                });
    }


    @Override
    public void addBank(String bankName, String cardCode, String accountTypeId, String accountTypeName, String mobile, String code) {
        getModel().addBank(bankName, cardCode, accountTypeId, accountTypeName, mobile, code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(HttpResult value) {
                        getView().addBankSuccess();
                    }
                });
    }
}

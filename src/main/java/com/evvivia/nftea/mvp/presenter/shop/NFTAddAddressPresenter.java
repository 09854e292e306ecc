/*
 * Saves a shipping address for NFTEditAddressActivity, either as a new entry or as an edit. Both
 * methods pass the same six text fields (name, phone, province, city, area and street address) to
 * NFTAddAddressModel. Each composes the stream with RxUtil.translate for the view and reports to
 * its own success and failure callbacks.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTAddAddressContract;
import com.evvivia.nftea.mvp.model.shop.NFTAddAddressModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTEditAddressActivity;
import com.evvivia.nftea.net.RxObserver1;

public class NFTAddAddressPresenter extends BasePresenter<NFTEditAddressActivity, NFTAddAddressModel> implements NFTAddAddressContract.Presenter {

    @Override
    protected NFTAddAddressModel crateModel() {
        return new NFTAddAddressModel();
    }

    @Override
    public void addAddress(String name, String phone, String provice, String city, String area, String address) {
        getModel().addAddress(name, phone, provice, city, area, address)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().addAddressFailed(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().addAddressSuccess();
                    }

                    // complete() is overridden with an empty body, so RxObserver1's own completion
                    // step is skipped and the view gets no completion call. Success or failure is
                    // the only signal the view receives.
                    @Override
                    protected void complete() {
                    }
                });

    }

    /**
     * The edit request takes exactly the same six fields as addAddress and carries no address id.
     */
    @Override
    public void editAddress(String name, String phone, String provice, String city, String area, String address) {
        getModel().editAddress(name, phone, provice, city, area, address)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().editAddressFailed(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().editAddressSuccess();
                    }

                    @Override
                    protected void complete() {
                    }
                });
    }
}

/*
 * Serves the address-list screen: it loads the user's addresses, deletes one by id, and edits one
 * with the same six-field form. Loading uses RxObserver3 with a typed list and calls complete() on
 * the view. Delete and edit use RxObserver1, ignore the response body and suppress the completion
 * step. Every request is composed with RxUtil.translate for NFTAddressListActivity and reports
 * failures with the server message.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.mvp.contract.shop.NFTAddressListContract;
import com.evvivia.nftea.mvp.model.shop.NFTAddressListModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAddressListActivity;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTAddressListPresenter extends BasePresenter<NFTAddressListActivity, NFTAddressListModel> implements NFTAddressListContract.Presenter {
    @Override
    protected NFTAddressListModel crateModel() {
        return new NFTAddressListModel();
    }

    @Override
    public void getAddressList() {
        getModel().getAddressList()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<List<NFTAddressBean>>(getView()){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().getAddressListFail(errroMsg);
                    }

                    @Override
                    protected void success(List<NFTAddressBean> nftAddressBeans) {
                        getView().getAddressListSuccess(nftAddressBeans);
                    }

                    // super.complete() is not called, so the view's complete() is the only
                    // completion action when the load ends.
                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    /**
     * The id is passed as a string. After a successful delete the view is notified without the
     * removed id, so the view must reload the list or track the selection itself.
     */
    @Override
    public void deleteAddress(String id) {
        getModel().deleteAddress(id)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(){
                    @Override
                    protected void error(String errorCode, String errroMsg) {
                        getView().deleteAddressFail(errroMsg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().deleteAddressSuccess();
                    }

                    // This empty override means a finished delete skips RxObserver1's completion
                    // step and does not reach the view.
                    @Override
                    protected void complete() {
                    }
                });
    }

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

                    // Same empty completion as delete: a finished edit reports only through
                    // editAddressSuccess or editAddressFailed.
                    @Override
                    protected void complete() {
                    }
                });
    }
}

/*
 * Declares the roles for an address list: loading NFTAddressBean entries, deleting one by a String
 * id, and editing one. Each action has its own success and failure callbacks, plus a shared
 * complete() and error(String).
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTAddressBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTAddressListContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<NFTAddressBean>>> getAddressList();

        /**
         * The id is a String, and success or failure is reported through deleteAddressSuccess or
         * deleteAddressFail.
         */
        Observable<HttpResult> deleteAddress(String id);

        /**
         * Takes an id and no district, the same shape as the edit call in NFTAddAddressContract.
         */
        Observable<HttpResult> editAddress(String id, String consignee, String phone, String province, String city, String detail);
    }

    public interface View extends IView {
        void complete();

        void error(String msg);

        void getAddressListFail(String msg);

        void getAddressListSuccess(List<NFTAddressBean> dataList);

        void deleteAddressSuccess();

        void deleteAddressFail(String msg);

        void editAddressSuccess();

        void editAddressFailed(String msg);
    }

    public interface Presenter {
        void getAddressList();

        void deleteAddress(String id);

        /**
         * Six Strings with the same names as NFTAddAddressContract's presenter editAddress.
         */
        void editAddress(String name, String phone, String provice, String city, String area, String address);
    }
}

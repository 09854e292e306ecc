/*
 * Declares the roles for creating and editing an address. Both model calls return a bare
 * HttpResult. The view has paired success and failure callbacks for each action, plus complete()
 * and a general error(String).
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTAddAddressContract {
    public interface Model extends IModel {
        /**
         * The six Strings include a district.
         */
        Observable<HttpResult> addAddress(String consignee, String phone, String province, String city, String district, String detail);

        /**
         * Takes a leading id and has no district, unlike addAddress.
         */
        Observable<HttpResult> editAddress(String id, String consignee, String phone, String province, String city, String detail);
    }

    public interface View extends IView {
        void addAddressSuccess();

        void addAddressFailed(String msg);

        void editAddressSuccess();

        void editAddressFailed(String msg);

        void complete();

        void error(String msg);
    }

    public interface Presenter {
        /**
         * The six Strings match Model.addAddress by position.
         */
        void addAddress(String name, String phone, String provice, String city, String area, String address);

        void editAddress(String name, String phone, String provice, String city, String area, String address);
    }
}

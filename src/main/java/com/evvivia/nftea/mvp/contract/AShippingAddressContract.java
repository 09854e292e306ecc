/*
 * Declares the model, view and presenter roles for adding, editing, deleting and listing shipping
 * addresses. Model calls return RxJava Observables of HttpResult, and presenter calls return
 * nothing, so results reach the screen only through View callbacks. Add, edit and delete report
 * back with no payload.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.UserAddressResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AShippingAddressContract {
    public interface Model extends IModel {
        /**
         * The map's keys and value types are not fixed here, so the caller and the model
         * implementation must agree on them.
         */
        Observable<HttpResult> addAddress(Map<String, Object> params);

        Observable<HttpResult> editAddress(Map<String, Object> params);

        Observable<HttpResult> deleteAddress(int pos);

        Observable<HttpResult<List<UserAddressResponse>>> getAddressList();
    }

    public interface View extends IView {
        void addAddress();

        /**
         * Receives the unwrapped UserAddressResponse list, not the HttpResult around it.
         */
        void getAddressList(List<UserAddressResponse> list);

        void deleteAddress();

        void editAddress();
    }

    public interface Presenter {
        void addAddress(Map<String, Object> param);

        void deleteAddress(int id);

        void editAddress(Map<String, Object> map);

        void getAddressList();
    }
}

/*
 * Declares the Model, View and Presenter interfaces for adding, editing and deleting a shipping
 * address. Add and edit pass a Map of String keys to Object values, delete passes an int id, and
 * each View callback takes no arguments.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

public class AAddShippingAddressContract {

    public interface Model extends IModel {
        /**
         * Field names and value types exist only as Map keys, so the compiler checks neither; add
         * and edit share this untyped shape.
         */
        Observable<HttpResult> addAddress(Map<String, Object> map);

        Observable<HttpResult> editAddress(Map<String, Object> map);

        Observable<HttpResult> deleteAddress(int id);
    }

    public interface View extends IView {
        void addAddress();

        void editAddress();

        void deleteAddress();
    }

    public interface Presenter {
        void addAddress(Map<String, Object> map);

        void editAddress(Map<String, Object> map);

        void deleteAddress(int id);
    }
}

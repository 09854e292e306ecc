/*
 * Sends shipping-address create, edit and delete requests through the user service, returning each
 * Observable unsubscribed to the caller.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.mvp.contract.AAddShippingAddressContract;

import io.reactivex.Observable;

import java.util.Map;

public class AAddShippingAddressModel implements AAddShippingAddressContract.Model {
    @Override
    public Observable<HttpResult> addAddress(Map<String, Object> map) {
        // The map is forwarded as is; no keys are added, checked or removed here.
        return Http.get().apiService(IUserApi.class).addAddress(map);
    }

    @Override
    public Observable<HttpResult> editAddress(Map<String, Object> map) {
        // Edits take the same free-form map as adds, so the caller decides which fields are
        // included.
        return Http.get().apiService(IUserApi.class).editAddress(map);
    }

    @Override
    public Observable<HttpResult> deleteAddress(int id) {
        // Deletion needs only the address id, sent as an int.
        return Http.get().apiService(IUserApi.class).deleteAddress(id);
    }
}

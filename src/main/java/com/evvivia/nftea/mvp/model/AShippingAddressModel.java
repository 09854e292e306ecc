/*
 * Wraps the user service's shipping address calls to add, edit, delete and list addresses. Add and
 * edit take a map of request fields that the caller builds, and the map is passed on without
 * checks. Its keys must therefore match what the service expects.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.response.UserAddressResponse;
import com.evvivia.nftea.mvp.contract.AShippingAddressContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AShippingAddressModel implements AShippingAddressContract.Model {
    @Override
    public Observable<HttpResult> addAddress(Map<String, Object> params) {
        return Http.get().apiService(IUserApi.class).addAddress(params);
    }

    @Override
    public Observable<HttpResult> editAddress(Map<String, Object> params) {
        return Http.get().apiService(IUserApi.class).editAddress(params);
    }

    /**
     * Forwards pos unchanged; this method does not translate a list position into any stored id.
     */
    @Override
    public Observable<HttpResult> deleteAddress(int pos) {
        return Http.get().apiService(IUserApi.class).deleteAddress(pos);
    }

    @Override
    public Observable<HttpResult<List<UserAddressResponse>>> getAddressList() {
        return Http.get().apiService(IUserApi.class).getAddressList();
    }
}

/*
 * Fetches one list of area entries from the common service for the given type string and returns
 * the Observable unchanged.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.entity.AddressSelectorResult;
import com.evvivia.nftea.mvp.contract.order.AddressSelectorContract;

import io.reactivex.Observable;

import java.util.List;

public class AddressSelectorModel implements AddressSelectorContract.Model {

    @Override
    public Observable<HttpResult<List<AddressSelectorResult>>> getAreaList(String type) {
        return Http.get().apiService(ICommomApi.class).getArea(type);
    }
}

/*
 * Loads, deletes and edits the user's addresses via the mine API, and each method returns the
 * service Observable as is. No list is cached here, so after a delete or edit the caller must
 * request getAddressList again to see the change.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.mvp.contract.shop.NFTAddressListContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTAddressListModel  implements NFTAddressListContract.Model {

    @Override
    public Observable<HttpResult<List<NFTAddressBean>> > getAddressList() {
        return Http.get().apiService(IMineApi.class).getAddressList();
    }

    /**
     * Takes the address id as a string, the same form editAddress takes.
     */
    @Override
    public Observable<HttpResult> deleteAddress(String id) {
        return Http.get().apiService(IMineApi.class).deleteAddress(id);
    }
    @Override
    public Observable<HttpResult> editAddress(String id, String consignee, String phone, String province, String city, String detail) {
        return Http.get().apiService(IMineApi.class).editAddress(id, consignee, phone, province, city, detail);
    }
}

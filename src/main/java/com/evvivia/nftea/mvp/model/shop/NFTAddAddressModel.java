/*
 * Creates or edits an address through the mine API. addAddress sends six fields including
 * district, while editAddress sends the address id plus five fields and takes no district
 * parameter.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.mvp.contract.shop.NFTAddAddressContract;

import io.reactivex.Observable;

public class NFTAddAddressModel implements NFTAddAddressContract.Model {
    @Override
    public Observable<HttpResult> addAddress(String consignee, String phone, String province, String city, String district, String detail) {
        return Http.get().apiService(IMineApi.class).addAddress(consignee, phone, province, city, district, detail);
    }

    /**
     * Same signature and endpoint as NFTAddressListModel.editAddress, so both screens send
     * identical fields.
     */
    @Override
    public Observable<HttpResult> editAddress(String id, String consignee, String phone, String province, String city, String detail) {
        return Http.get().apiService(IMineApi.class).editAddress(id, consignee, phone, province, city, detail);
    }
}

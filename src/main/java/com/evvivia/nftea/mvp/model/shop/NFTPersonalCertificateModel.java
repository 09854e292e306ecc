/*
 * Submits the user's identity-card number and the card image's URL to the certificate API for
 * personal verification, returning the untyped result Observable.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.ICertificateApi;
import com.evvivia.nftea.mvp.contract.shop.NFTPersonalCertificateContract;

import io.reactivex.Observable;

public class NFTPersonalCertificateModel implements NFTPersonalCertificateContract.Model {

    @Override
    public Observable<HttpResult> personalCertificate(String idCard, String idCardUrl) {
        return Http.get().apiService(ICertificateApi.class).personalCertificate(idCard, idCardUrl);
    }
}

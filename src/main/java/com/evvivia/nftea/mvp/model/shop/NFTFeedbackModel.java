/*
 * Sends the user's feedback text to the mine API and returns an Observable whose result carries a
 * String; content is passed on unchecked, so an empty text still goes to the server.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.mvp.contract.shop.NFTFeedbackContract;

import io.reactivex.Observable;

public class NFTFeedbackModel implements NFTFeedbackContract.Model {
    @Override
    public Observable<HttpResult<String>> feedback(String content) {
        return Http.get().apiService(IMineApi.class).feedback(content);
    }
}

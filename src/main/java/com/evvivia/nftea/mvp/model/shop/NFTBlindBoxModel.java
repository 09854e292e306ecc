/*
 * Lists the user's blind boxes: getMyBlindBoxes passes the status and pageable integers to the
 * mine API unchanged, and no paging state is kept here, so the caller tracks which page it asked
 * for.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTUserBlindBoxBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTBlindBoxModel implements NFTBlindBoxContract.Model {


    @Override
    public Observable<HttpResult<List<NFTUserBlindBoxBean>>> getMyBlindBoxes(int status, int pageable) {
        return Http.get().apiService(IMineApi.class).getMyBlindBoxes(status, pageable);
    }
}

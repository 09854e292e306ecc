/*
 * Lists blind box records through the mine API by type, status and pageable. Unlike
 * NFTBlindBoxPrizesModel the type is a raw string, so the caller must supply the exact value the
 * service expects.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTBlindBoxRecordsModel implements NFTBlindBoxContract.MyRecordsModel {
    @Override
    public Observable<HttpResult<List<NFTBlindBoxPrizeRecordBean>>> getMyBlindBoxRecords(String type, int status, int pageable) {
        return Http.get().apiService(IMineApi.class).getMyBlindBoxRecords(type, status, pageable);
    }
}

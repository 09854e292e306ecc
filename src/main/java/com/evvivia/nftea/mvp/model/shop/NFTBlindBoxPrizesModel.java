/*
 * Lists prize records for the user through the mine API, filtered by prize type and status and
 * paged by pageable.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeBean;
import com.evvivia.nftea.entity.shop.NFTBlindBoxPrizeRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTBlindBoxContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTBlindBoxPrizesModel implements NFTBlindBoxContract.MyPrizesModel {

    /**
     * prizeType is sent as its enum constant name via name(), so renaming a PrizeType constant
     * changes the value the server receives; a null prizeType throws here before any request is
     * built.
     */
    @Override
    public Observable<HttpResult<List<NFTBlindBoxPrizeRecordBean>>> getMyPrizes(NFTBlindBoxPrizeBean.PrizeType prizeType, int status, int pageable) {
        return Http.get().apiService(IMineApi.class).getMyPrizes(prizeType.name(), status, pageable);
    }
}

/*
 * Serves the tea-house asset detail screen with three calls. It loads one held asset by asset id
 * and holding id, withdraws the physical goods to a receipt address, and fetches the user's
 * default address from the mine API. It implements the contract from the root contract package,
 * not the shop subpackage.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.entity.shop.NFTMyAssetDetail;
import com.evvivia.nftea.mvp.contract.TeaHouseDetailContract;

import io.reactivex.Observable;

public class NFTTeaHouseDetailModel implements TeaHouseDetailContract.Model {

    @Override
    public Observable<HttpResult<NFTMyAssetDetail>> getAssetDetail(String assetId, String holdingId) {
        return Http.get().apiService(IProductsApi.class).getMyTeaHouseDetail(assetId, holdingId);
    }

    @Override
    public Observable<HttpResult> withdrowGoods(String commodityId, String receiptAddress, String holding) {
        return Http.get().apiService(IProductsApi.class).withdrowGoods(commodityId, receiptAddress, holding);
    }

    @Override
    public Observable<HttpResult<NFTAddressBean>> getDefultAddress() {
        return Http.get().apiService(IMineApi.class).getDefultAddress();
    }
}

/*
 * Defines the roles for an asset's detail: loading the asset by id and contract, loading the
 * default address, and withdrawing a number of goods to an address. Unlike the other contracts
 * here, the View has a failure callback for each request plus general complete and error
 * callbacks.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.entity.shop.NFTMyAssetDetail;

import io.reactivex.Observable;

public class TeaHouseDetailContract
{

    public interface Model extends IModel
    {
        Observable<HttpResult<NFTMyAssetDetail>> getAssetDetail(String id, String contract);
        Observable<HttpResult<NFTAddressBean>> getDefultAddress();
        /**
         * Every argument, including number, is a String, and the raw HttpResult is passed whole to
         * withdrowGoodsSuccess.
         */
        Observable<HttpResult> withdrowGoods(String addressId, String assetId, String number);

    }

    public interface View extends IView
    {
        void getGoodsDetailSuccess(NFTMyAssetDetail data);

        void getGoodsDetailFail(String errmsg);

        void getDefultAddressSuccess(NFTAddressBean data);

        void getDefultAddressFail(String errmsg);

        void withdrowGoodsSuccess(HttpResult data);

        void withdrowGoodsFailed(String errmsg);


        void complete();

        void error(String errmsg);

    }

    public interface Presenter
    {
        void getAssetDetail(String id, String contract);

        void getDefultAddress();

        void withdrowGoods(String addressId, String assetId, String number);
    }
}

/*
 * Drives the tea-house NFT detail screen with three independent requests: the asset detail for a
 * user and asset, the user's default address, and a withdrawal of goods to an address. Each
 * request comes from NFTTeaHouseDetailModel and is composed with RxUtil.translate on the activity.
 * Each then reports back through its own pair of success and failure methods on
 * NFTTeaHouseDetailActivity. The two lookups also route their observer's complete callback to the
 * view's complete method; the withdrawal does not.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTAddressBean;
import com.evvivia.nftea.entity.shop.NFTMyAssetDetail;
import com.evvivia.nftea.mvp.contract.TeaHouseDetailContract;
import com.evvivia.nftea.mvp.model.shop.NFTTeaHouseDetailModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTTeaHouseDetailActivity;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.net.RxObserver3;

public class TeaHouseDetailPresenter extends BasePresenter<NFTTeaHouseDetailActivity, NFTTeaHouseDetailModel> implements TeaHouseDetailContract.Presenter{

    @Override
    protected NFTTeaHouseDetailModel crateModel() {
        return new NFTTeaHouseDetailModel();
    }

    /**
     * 获取NFT商品详情
     */
    @Override
    public void getAssetDetail(String uid,String assetId){
        // uid and assetId are passed to the model as given. The detail arrives as an
        // NFTMyAssetDetail and is shown through getGoodsDetailSuccess, while a failure passes only
        // its message to getGoodsDetailFail.
        getModel().getAssetDetail(uid,assetId)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTMyAssetDetail>(getView()) {
                    @Override
                    protected void success(NFTMyAssetDetail nftMyAssetDetail) {
                        getView().getGoodsDetailSuccess(nftMyAssetDetail);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().getGoodsDetailFail(msg);
                    }

                    @Override
                    protected void complete() {
                        // getDefultAddress ends in this same view method, so when both lookups run
                        // the view cannot tell which one finished.
                        getView().complete();
                    }
                });
    }

    @Override
    public void getDefultAddress() {
        getModel().getDefultAddress()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<NFTAddressBean>(getView()) {
                    @Override
                    protected void success(NFTAddressBean addressBean) {
                        getView().getDefultAddressSuccess(addressBean);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().getDefultAddressFail(msg);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void withdrowGoods(String accessToken, String goodsId, String toAddress) {
        // The token, goods id and target address are forwarded untouched. Because RxObserver1 is
        // used, success hands the view the whole HttpResult rather than a typed payload.
        getModel().withdrowGoods(accessToken,goodsId,toAddress)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult result) {
                        getView().withdrowGoodsSuccess(result);
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().withdrowGoodsFailed(msg);
                    }
                });
    }
}

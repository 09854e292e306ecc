/*
 * Defines the roles for a product's detail: loading its detail for a page, filling an order,
 * adding to the cart and loading share data. Each Model request has a Presenter call with the same
 * parameters, and each result reaches the View through its own callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.GoodsShareResponse;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsDetailResponse;

import io.reactivex.Observable;

public class PProductDetailsContract
{
    public interface Model extends IModel
    {
        Observable<HttpResult<GoodsDetailResponse>> getGoodsDetail(long goodsId, Integer page);

        Observable<HttpResult<FillOrderResponse>> fillOrder(Integer goodsId, int goodsSpecId, long goodsNum, Integer memo, Integer womanClubId);

        /**
         * Returns a raw HttpResult with no body type, so addGoodsCartSuccess takes no argument.
         */
        Observable<HttpResult> addGoodsCart(Integer goodsId, Integer goodsSpecId, long goodsNum);

        Observable<HttpResult<GoodsShareResponse>> getGoodsShare(long goodsId);
    }

    public interface View extends IView
    {
        void getGoodsDetail(GoodsDetailResponse goodsDetailResponse);

        /**
         * Gets womanClubId back alongside the response, so the View can tell which womanClubId
         * value the order was filled with.
         */
        void fillOrderSuccess(FillOrderResponse fillOrderResponse ,Integer womanClubId);

        void addGoodsCartSuccess();

        void getGoodsShareSuccess(GoodsShareResponse goodsShareResponse);
    }

    public interface Presenter
    {
        void getGoodsDetail(long goodsId, Integer page);

        void fillOrder(Integer goodsId, int goodsSpecId, long goodsNum, Integer memo, Integer womanClubId);

        void addGoodsCart(Integer goodsId, Integer goodsSpecId, long goodsNum);

        void getGoodsShare(long goodsId);
    }
}

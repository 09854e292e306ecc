/*
 * Declares the shopping-cart roles: listing the cart, checking one or all items, changing an
 * amount, removing items, adding goods, moving items to favourites and building an order from the
 * cart. Checking, unchecking, removing and amount changes return only
 * GoodsCartListResponse.TotalBean rather than the whole cart, so the view can update totals
 * without calling goodsList again. addCollect and addGoods hand the view the whole HttpResult
 * instead of a payload.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsCartListResponse;

import io.reactivex.Observable;

import java.util.List;

public class MCarContract {
    public interface Model extends IModel {
        /**
         * checked is an int flag rather than a boolean, so the values the server accepts decide
         * what it means.
         */
        Observable<HttpResult<GoodsCartListResponse.TotalBean>> checkedGoods(long id, int checked);

        Observable<HttpResult<GoodsCartListResponse.TotalBean>> checkedAllGoods(int checked);

        Observable<HttpResult<GoodsCartListResponse>> goodsList();

        /**
         * Goods ids are Strings here, while checkedGoods and setGoodsAmount take a long id.
         */
        Observable<HttpResult<GoodsCartListResponse.TotalBean>> removeGoods(List<String> goodsIdList);

        Observable<HttpResult<GoodsCartListResponse.TotalBean>> setGoodsAmount(long id, int amount);

        Observable<HttpResult> addCollect(List<String> productIdList);

        Observable<HttpResult> addGoods(long id, int amount, int sign);

        /**
         * Takes no arguments. The FillOrderResponse it yields goes to View.carFillOrder.
         */
        Observable<HttpResult<FillOrderResponse>> carFillOrder();
    }

    public interface View extends IView {
        void complete();

        void carFillOrder(FillOrderResponse fillOrderResponse);

        /**
         * Gets the raw HttpResult, so the view itself has to read whatever status or message it
         * needs.
         */
        void addCollect(HttpResult result);

        void checkedGoods(GoodsCartListResponse.TotalBean total);

        void checkedAllGoods(GoodsCartListResponse.TotalBean total);

        void addGoods(HttpResult result);

        void removeGoods(GoodsCartListResponse.TotalBean total);

        void goodsList(GoodsCartListResponse goodsCartListResponse);

        void setGoodsAmount(GoodsCartListResponse.TotalBean total);
    }

    public interface Presenter {
        void checkedGoods(long id, int checked);

        void checkedAllGoods(int allChecked);

        void goodsList();

        void removeGoods(List<String> ids);

        void setGoodsAmount(long id, int amount);

        /**
         * The third int is named productId here and sign in Model.addGoods.
         */
        void addGoods(long id, int productAmount, int productId);

        void addCollect(List<String>ids);

        void carFillOrder();
    }
}

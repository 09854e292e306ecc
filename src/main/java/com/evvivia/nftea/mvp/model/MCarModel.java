/*
 * Handles the shopping cart through the user service: loading the cart, checking one or all items,
 * changing an item's amount, removing items and collecting products. Building an order from the
 * cart goes through the order service. The check, amount and remove calls each return a TotalBean
 * rather than a bare HttpResult.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.IOrderApi;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.response.FillOrderResponse;
import com.evvivia.nftea.entity.response.GoodsCartListResponse;
import com.evvivia.nftea.mvp.contract.MCarContract;

import io.reactivex.Observable;

import java.util.List;

public class MCarModel implements MCarContract.Model {

    @Override
    public Observable<HttpResult<GoodsCartListResponse.TotalBean>> checkedGoods(long id, int checked) {
        return Http.get().apiService(IUserApi.class).checkedGoods(id, checked);
    }

    @Override
    public Observable<HttpResult<GoodsCartListResponse.TotalBean>> checkedAllGoods(int checked) {
        return Http.get().apiService(IUserApi.class).checkedAllGoods(checked);
    }

    @Override
    public Observable<HttpResult<GoodsCartListResponse>> goodsList() {
        return Http.get().apiService(IUserApi.class).getGoodsList();
    }

    /**
     * Each call sends its change to the service and receives a TotalBean back, so cart totals are
     * computed by the service, not in this class.
     */
    @Override
    public Observable<HttpResult<GoodsCartListResponse.TotalBean>> removeGoods(List<String> goodsIdList) {
        // Copies the ids into a presized String array in list order, so ["3", "7"] becomes {"3",
        // "7"}. An empty list sends an empty array, and a null list throws before any request is
        // made.
        String[] array = goodsIdList.toArray(new String[goodsIdList.size()]);
        return Http.get().apiService(IUserApi.class).removeGoods(array);
    }

    @Override
    public Observable<HttpResult<GoodsCartListResponse.TotalBean>> setGoodsAmount(long id, int amount) {
        return Http.get().apiService(IUserApi.class).setGoodsAmount(id, amount);
    }

    /**
     * Unlike removeGoods, this sends the product ids to the service as a List, not an array.
     */
    @Override
    public Observable<HttpResult> addCollect(List<String> productIdList) {
        return Http.get().apiService(IUserApi.class).addCollect(productIdList);
    }

    @Override
    public Observable<HttpResult> addGoods(long id, int amount,int sign) {
        return null;
    }

    @Override
    public Observable<HttpResult<FillOrderResponse>> carFillOrder() {
        return Http.get().apiService(IOrderApi.class).carFillOrder();
    }

}

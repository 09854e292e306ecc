/*
 * Declares the roles for a category screen that loads goods matching a filter map and a list of
 * brands. Each list arrives unwrapped in its own View callback. complete() takes no data and is
 * declared apart from both success callbacks.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.BrandResponse;
import com.evvivia.nftea.entity.response.GoodsResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CCategoryContract {
    public interface Model extends IModel {
        /**
         * Nothing here fixes the map's keys, so the filter contents depend on what caller and
         * model agree on.
         */
        Observable<HttpResult<List<GoodsResponse>>> getGoods(Map<String, Object> params);

        Observable<HttpResult<List<BrandResponse>>> getBrand();
    }

    public interface View extends IView {
        void getGoodsSuccess(List<GoodsResponse> goodsResponses);

        void getBrandSuccess(List<BrandResponse> brandResponses);

        void complete();
    }

    public interface Presenter {
        void getGoods(Map<String, Object> param);

        void getBrand();
    }
}

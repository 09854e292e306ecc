/*
 * Declares the roles for a search screen: loading hot search keywords and loading goods for a
 * parameter map. Both lists arrive unwrapped in separate View callbacks.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.GoodsResponse;
import com.evvivia.nftea.entity.response.SearchKeyWordsResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class HSearchContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<SearchKeyWordsResponse>>> getHotSearch();

        /**
         * The filter map is untyped beyond String keys, so the expected keys live in the caller
         * and the model implementation.
         */
        Observable<HttpResult<List<GoodsResponse>>> getGoods(Map<String, Object> params);
    }

    public interface View extends IView {
        void getHotSearchSuccess(List<SearchKeyWordsResponse> list);

        void getGoodsSuccess(List<GoodsResponse> list);
    }

    public interface Presenter {
        void getHotSearch();

        void getGoods(Map<String, Object> parmas);
    }
}

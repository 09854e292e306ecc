/*
 * Declares the MVP interfaces for a paged list of NFTProductDetailListBean entries requested per
 * product. The view has both getChainListFail and a general error callback next to complete().
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTProductDetailListBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTBlockChainContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<NFTProductDetailListBean>>> getChainList(String productId, Integer page, Integer pageSize);
    }

    public interface View extends IView {
        void getChainListSuccess(List<NFTProductDetailListBean> entity);

        void getChainListFail(String message);

        void complete();

        void error(String message);
    }

    public interface Presenter {
        /**
         * Page and size are boxed Integers here and on the model, so the types admit null; the
         * first parameter is named searchWords here and productId on the model.
         */
        void getChainList(String searchWords, Integer pageNum, Integer pageSize);
    }
}

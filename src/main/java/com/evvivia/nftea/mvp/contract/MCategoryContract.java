/*
 * Declares a paged load of NFTTeahouseBean entries. The view has a success callback, a dedicated
 * failure callback, a general error callback and complete().
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;

import io.reactivex.Observable;

import java.util.List;

public class MCategoryContract {
    public interface Model extends IModel {
        /**
         * sort and order are free strings whose accepted values are not fixed here.
         */
        Observable<HttpResult<List<NFTTeahouseBean>>> getTeaHouseList(int page, int pageSize, String sort, String order);
    }

    public interface View extends IView {
        void complete();

        void error(String message);

        void getTeaHouseListFail(String msg);

        void getTeaHouseListSuccess(List<NFTTeahouseBean> response);
    }

    public interface Presenter {
        /**
         * The four parameters match Model.getTeaHouseList by type only, and the first two ints
         * come in the other order by name (pageSize, pageNum against page, pageSize).
         */
        void getTeaHouseList(int pageSize, int pageNum, String merchantId, String categoryLevel);
    }
}

/*
 * Declares a paged load of AfterSaleOrderResult entries, delivered unwrapped to the view, with a
 * separate complete() callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.after.AfterSaleOrderResult;

import io.reactivex.Observable;

import java.util.List;

public class OAfterSaleListContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<AfterSaleOrderResult>>> getAfterSaleOrderList(int page, int pageSize);
    }

    public interface View extends IView {
        void getAfterSaleOrderListSuccess(List<AfterSaleOrderResult> results);

        void complete();
    }

    public interface Presenter {
        void getAfterSaleOrderList(int pageNum, int pageSize);
    }
}

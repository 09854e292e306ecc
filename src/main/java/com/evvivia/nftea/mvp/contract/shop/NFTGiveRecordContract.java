/*
 * Declares the MVP interfaces for a paged list of give records, each an NFTGiveRecordListBean,
 * with success, fail, error and complete callbacks on the view.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTGiveRecordListBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTGiveRecordContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<NFTGiveRecordListBean>>> getGiveRecord(int status, int pageable, String title);
    }

    public interface View extends IView {
        void complete();

        void error(String msg);

        void getGiveRecordSuccess(List<NFTGiveRecordListBean> listBeans);

        void getGiveRecordFail(String msg);
    }

    public interface Presenter {
        /**
         * Takes a page number, a page size and a type string, while the model takes a status, a
         * pageable value and a title; the signatures alone do not tie one set to the other.
         */
        void getGiveRecord(int pageNum, int pageSize, String type);
    }
}

/*
 * Declares the roles for a paged list of the user's tea houses. The Model returns a lazy RxJava
 * Observable of an HttpResult-wrapped list, and the Presenter takes the same page and pageSize
 * with a void return.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTMyTeaHouseListBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTMyTeaHouseContract {
    /**
     * page and pageSize are passed through unchecked, so their base, whether counting starts from
     * zero or one, is set by the server.
     */
    public interface Model extends IModel {
        //获取我的茶馆列表
        Observable<HttpResult<List<NFTMyTeaHouseListBean>>> getMyTeaHouseList(int page, int pageSize);
    }

    /**
     * Results arrive in getMyTeaHouseListSuccess, a request-specific failure in
     * getMyTeaHouseListFail, and anything else through error and complete.
     */
    public interface View extends IView {

        /**
         * 获取我的茶馆成功
         * @param nftMyTeaHouseListBeans List<NFTMyTeaHouseListBean>
         */
        void getMyTeaHouseListSuccess(List<NFTMyTeaHouseListBean> nftMyTeaHouseListBeans);

        /**
         * 获取我的茶馆失败
         * @param msg
         */
        void getMyTeaHouseListFail(String msg);

        /**
         * 错误
         */
        void error(String msg);
        /**
         * 完成
         */
        void complete();
    }

    public interface Presenter {

        //获取我的茶馆列表
        void getMyTeaHouseList(int page, int pageSize);
    }
}

/*
 * Groups the interfaces that load a home screen's data. The Model returns four RxJava Observables,
 * each wrapping its typed payload in an HttpResult. The View declares a callback for each outcome.
 * The Presenter repeats the Model's method names and parameters but returns void, so results can
 * come back only through View callbacks. The four requests take no input from one another, so no
 * call order is required.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTAppBean;
import com.evvivia.nftea.entity.shop.NFTHomeDataBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTHomeContract {

    /**
     * Each Observable is lazy and sends nothing until subscribed. In getTeaHouseList, lat and lon
     * are Strings, so the caller chooses the coordinate format. No range is enforced for page or
     * pageSize.
     */
    public interface Model extends IModel {
        //获取首页信息
        Observable<HttpResult<NFTHomeDataBean>> getHomeData();

        //获取app包
        Observable<HttpResult<NFTAppBean>> getAppPackage();

        //获取我的NFT信息
        Observable<HttpResult<NFTUserInfoBean>> getUserMyInfo();

        //获取我附近的茶馆列表
        Observable<HttpResult<List<NFTTeahouseBean>>> getTeaHouseList(int page, int pageSize, String lat, String lon);
    }

    /**
     * Of the four requests, only getUserMyInfo has a success callback with no matching fail
     * callback. error(String) and complete() are the generic reports an implementation can use.
     */
    public interface View extends IView {

        /**
         * 获取首页信息成功
         * @param nftHomeDataBean NFTHomeDataBean
         */
        void getHomeDataBackSuccess(NFTHomeDataBean nftHomeDataBean);

        /**
         * 获取首页信息失败
         * @param msg 失败信息
         */
        void getHomeDataBackFail(String msg);

        /**
         * 获取App包信息
         * @param nftAppBean NFTAppBean
         */
        void getAppPackageSuccess(NFTAppBean nftAppBean);

        /**
         * 获取App包信息失败
         * @param msg 失败信息
         */
        void getAppPackageFailed(String msg);

        /**
         * 获取nft的我的信息成功
         * @param nftUserInfoBean NFTUserInfoBean
         */
        void getUserMyInfoSuccess(NFTUserInfoBean nftUserInfoBean);

        /**
         * 获取我附近的茶馆列表成功
         * @param list
         */
        void getTeaHouseListSuccess(List<NFTTeahouseBean> list);

        /**
         * 获取我附近的茶馆列表失败
         * @param msg
         */
        void getTeaHouseListFail(String msg);

        /**
         * 错误
         */
        void error(String msg);
        /**
         * 完成
         */
        void complete();
    }

    /**
     * Each method matches a Model method with the same parameters and returns nothing.
     */
    public interface Presenter {
        //获取首页信息
        void getHomeData();

        //获取App包
        void getAppPackage();

        //获取我的信息
        void getUserMyInfo();

        //获取我附近的茶馆列表
        void getTeaHouseList(int page, int pageSize, String lat, String lon);
    }
}

/*
 * Declares the roles for a product page: loading goods detail by id and loading the user's best
 * benefit or coupon. The Model returns two lazy Observables with typed HttpResult payloads. The
 * View has a success and a failure callback for each, plus error and complete.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTBenefitBean;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;

import io.reactivex.Observable;

public class NFTProductDetailContract {
    /**
     * getMyOptimalBenefits takes no goods id, so it does not depend on getGoodsDetail. The two can
     * run in either order or together.
     */
    public interface Model extends IModel {

        //获取商品详情
        Observable<HttpResult<NFTGoodsDetailBean>> getGoodsDetail(String id);

        //获取商品最优优惠券
        Observable<HttpResult<NFTBenefitBean>> getMyOptimalBenefits();
    }

    /**
     * Each request reports only through its own pair of callbacks, so a screen can render detail
     * and benefit separately as each one arrives.
     */
    public interface View extends IView {

        /**
         * 获取商品详情成功
         * @param nftGoodsDetailBean NFTGoodsDetailBean
         */
        void getGoodsDetailSuccess(NFTGoodsDetailBean nftGoodsDetailBean);

        /**
         * 获取商品详情失败
         * @param msg 失败信息
         */
        void getGoodsDetailFail(String msg);

        /**
         * 获取商品最优优惠券成功
         * @param nftBenefitBean
         */
        void getMyOptimalBenefitsSuccess(NFTBenefitBean nftBenefitBean);

        /**
         * 获取商品最优优惠券失败
         * @param msg
         */
        void getMyOptimalBenefitsFailed(String msg);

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
     * Both methods return void, so results reach the page only through the View.
     */
    public interface Presenter {

        //获取商品详情
        void getGoodsDetail(String id);

        //获取商品最优优惠券
        void getMyOptimalBenefits();
    }
}

/*
 * Gathers the home screen's data from two services: the products API supplies the home data, the
 * tea house list and the app package, and the mine API supplies the user's info. Each method
 * returns its own Observable and none uses another's result, so the caller decides whether to run
 * them together or in sequence.
 */
package com.evvivia.nftea.mvp.model.shop;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTAppBean;
import com.evvivia.nftea.entity.shop.NFTHomeDataBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTHomeContract;

import io.reactivex.Observable;

import java.util.List;

public class NFTHomeModel implements NFTHomeContract.Model {

    @Override
    public Observable<HttpResult<NFTHomeDataBean>> getHomeData() {
        return Http.get().apiService(IProductsApi.class).getHomeData();
    }

    /**
     * Tea houses are paged by page and pageSize and filtered by province and city, all passed
     * through as given.
     */
    @Override
    public Observable<HttpResult<List<NFTTeahouseBean>>> getTeaHouseList(int page, int pageSize, String province, String city) {
        return Http.get().apiService(IProductsApi.class).getTeaHouseList(page, pageSize, province, city);
    }

    /**
     * The same IMineApi.getUserInfo call that NFTAuthSuccessModel.getAuthInfo makes.
     */
    @Override
    public Observable<HttpResult<NFTUserInfoBean>> getUserMyInfo() {
        return Http.get().apiService(IMineApi.class).getUserInfo();
    }

    @Override
    public Observable<HttpResult<NFTAppBean>> getAppPackage() {
        return Http.get().apiService(IProductsApi.class).getAppPackage();
    }


}

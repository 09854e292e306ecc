/*
 * Requests one page of teahouse entries from the products service. It forwards page, pageSize and
 * the sort and order strings exactly as given, and fills in no defaults.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.shop.IProductsApi;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.contract.MCategoryContract;

import io.reactivex.Observable;

import java.util.List;

public class MCategoryModel implements MCategoryContract.Model {

    @Override
    public Observable<HttpResult<List<NFTTeahouseBean>>> getTeaHouseList(int page, int pageSize, String sort, String order) {
        return Http.get().apiService(IProductsApi.class).getTeaHouseList(page,pageSize,sort,order);
    }


}

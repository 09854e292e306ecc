/*
 * Requests one page of help-center entries through ICommomApi and returns the Observable of the
 * entry list; page and page size are primitive ints, so neither can be null.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.api.ICommomApi;
import com.evvivia.nftea.entity.HelpCenterListResponse;
import com.evvivia.nftea.mvp.contract.SHelpCenterContract;

import io.reactivex.Observable;

import java.util.List;

public class SHelpCenterModel implements SHelpCenterContract.Model {
    @Override
    public Observable<HttpResult<List<HelpCenterListResponse>>> getHelpCenterList(int page, int pageSize) {
        return Http.get().apiService(ICommomApi.class).getHelpCenterList(page, pageSize);
    }
}

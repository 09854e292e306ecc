package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.HelpCenterListResponse;

import io.reactivex.Observable;

import java.util.List;

public class SHelpCenterContract
{
    public interface Model extends IModel
    {
        /**
         * Page number and size are primitive ints here, so unlike boxed parameters they can't be
         * null.
         */
        Observable<HttpResult<List<HelpCenterListResponse>>> getHelpCenterList(int pageNum, int pageSize);
    }

    public interface View extends IView
    {
        void getHelpCenterListSuccess(List<HelpCenterListResponse> helpCenterListResponseList);
    }

    public interface Presenter
    {
        void getHelpCenterList(int pageNum, int pageSize);
    }
}

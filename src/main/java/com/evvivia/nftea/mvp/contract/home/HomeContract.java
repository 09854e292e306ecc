/*
 * Declares a model call that returns a list of HomeBannerResult inside an Observable of
 * HttpResult, and a presenter method that starts the load. The view interface adds nothing to
 * IView.
 */
package com.evvivia.nftea.mvp.contract.home;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.common.HomeBannerResult;

import io.reactivex.Observable;

import java.util.List;

public class HomeContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<HomeBannerResult>>> getHomeBanner();
    }

    public interface View extends IView {
    }

    public interface Presenter {
        void getHomeBanner();
    }
}

/*
 * Loads the current user's NFTUserInfoBean and hands it to the view. The view also has a data-free
 * complete() callback.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;

import io.reactivex.Observable;

public class MMeContract {
    public interface Model extends IModel {
        Observable<HttpResult<NFTUserInfoBean>> getUserMyInfo();
    }

    public interface View extends IView {
        void getUserMyInfoSuccess(NFTUserInfoBean bean);

        void complete();
    }

    public interface Presenter {
        void getUserMyInfo();
    }
}

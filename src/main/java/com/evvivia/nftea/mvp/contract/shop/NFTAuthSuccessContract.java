/*
 * Loads authentication info as an NFTUserInfoBean. The outcome reaches the view through
 * authSuccess with the bean or authFail with a message, besides complete() and error(String).
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;

import io.reactivex.Observable;

public class NFTAuthSuccessContract {
    public interface Model extends IModel {
        Observable<HttpResult<NFTUserInfoBean>> getAuthInfo();
    }

    public interface View extends IView {
        void complete();

        void error(String msg);

        void authSuccess(NFTUserInfoBean result);

        void authFail(String errorMsg);
    }

    public interface Presenter {
        void getAuthInfo();
    }
}

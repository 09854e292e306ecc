/*
 * Loads an NFTBalanceBean for the view. Results come back through getBalanceSuccess,
 * getBalanceFail with a message, a general error(String) and a data-free complete().
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTBalanceBean;

import io.reactivex.Observable;

public class NFTBalanceDetailContract {
    public interface Model extends IModel {
        Observable<HttpResult<NFTBalanceBean>> getBalance();
    }

    public interface View extends IView {
        void getBalanceSuccess(NFTBalanceBean entity);

        void getBalanceFail(String message);

        void complete();

        void error(String message);
    }

    public interface Presenter {
        void getBalance();
    }
}

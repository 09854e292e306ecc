/*
 * Declares a call that returns a String inside HttpResult. The view receives it through
 * testSuccess, alongside complete() and error callbacks.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTAccountSafeContract {
    public interface Model extends IModel {
        Observable<HttpResult<String>> test();
    }

    public interface View extends IView {
        void testSuccess(String test);

        void complete();

        void error(String msg);
    }

    public interface Presenter {
        void test();
    }
}

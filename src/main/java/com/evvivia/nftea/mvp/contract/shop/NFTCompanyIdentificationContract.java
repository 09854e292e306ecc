/*
 * Declares a minimal MVP trio whose single request, test(), yields an HttpResult carrying a
 * String, delivered to the view through testSuccess, with error and complete as its other
 * callbacks.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTCompanyIdentificationContract {
    public interface Model extends IModel {
        Observable<HttpResult<String>> test();
    }

    public interface View extends IView {
        void error(String message);

        void complete();

        void testSuccess(String entity);
    }

    public interface Presenter {
        void test();
    }
}

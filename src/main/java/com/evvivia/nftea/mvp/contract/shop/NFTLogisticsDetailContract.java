package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

/**
 * Groups the Model, View and Presenter for this screen. The String from Model.test is what
 * View.testSuccess receives.
 */
public class NFTLogisticsDetailContract {
    public interface Model extends IModel {

        Observable<HttpResult<String>> test();
    }

    public interface View extends IView {

        void testSuccess(String bean);

        /**
         * 错误
         */
        void error(String msg);
        /**
         * 完成
         */
        void complete();
    }

    public interface Presenter {

        void test();

    }
}

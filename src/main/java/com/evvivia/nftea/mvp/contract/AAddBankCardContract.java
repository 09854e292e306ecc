/*
 * Groups the Model, View and Presenter interfaces for adding a bank card and for sending a code to
 * a phone. Model methods return RxJava Observables of a raw HttpResult, Presenter methods return
 * void, and View declares one no-argument success callback for each of the two Presenter requests.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class AAddBankCardContract {

    public interface Model extends IModel {
        /**
         * Takes the same six Strings, in the same order, as Presenter.addBank; the raw HttpResult
         * declares no typed data for the reply.
         */
        Observable<HttpResult> addBank(String name,
                                       String bankCard,
                                       String checkNo,
                                       String bank,
                                       String phone,
                                       String code);

        /**
         * type is a plain String, so this interface puts no limit on which values callers pass.
         */
        Observable<HttpResult> sendCode(String phone, String type);
    }

    public interface View extends IView {
        void addBankSuccess();

        void sendCodeSuccess();

    }

    public interface Presenter {
        void addBank(String name,
                     String bankCard,
                     String checkNo,
                     String bank,
                     String phone,
                     String code);

        void sendCode(String phone, String type);
    }
}

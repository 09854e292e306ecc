/*
 * Declares the roles for submitting a personal identity check made of a real name and a card
 * number. The Model returns a raw HttpResult, and the View is told success or failure with no
 * payload.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class NFTPersonalCertificateContract {
    /**
     * The raw HttpResult gives no typed body, so the request's outcome is all that passes back to
     * callers.
     */
    public interface Model extends IModel {

        //个人认证
        Observable<HttpResult> personalCertificate(String realName, String cardNo);
    }

    /**
     * personalCertificateSuccess takes no data. Request-specific failures go to
     * personalCertificateFail, and others can go to error.
     */
    public interface View extends IView {

        /**
         * 个人认证成功
         */
        void personalCertificateSuccess();

        /**
         * 个人认证失败
         * @param msg String
         */
        void personalCertificateFail(String msg);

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

        //个人认证
        void personalCertificate(String realName, String cardNo);

    }
}

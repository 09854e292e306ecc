/*
 * Contract for binding a phone with a code and password, in two forms: bindPhone, and bindPhone1,
 * which adds a unionId. Presenter names the code request getCode while Model names it sendCode;
 * both take phone and type.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class ABindAccountContract {

    public interface Model extends IModel {


        Observable<HttpResult> bindPhone(String phone, String code, String password);

        Observable<HttpResult> sendCode(String phone,String type);

        /**
         * Same as bindPhone plus a fourth String, unionId; View declares only the one
         * bindPhoneSuccess callback for both variants.
         */
        Observable<HttpResult> bindPhone1(String phone, String code, String password,String unionId);
    }

    public interface View extends IView {


        void bindPhoneSuccess();
        void getCodeSuccess();

    }

    public interface Presenter {

        void getCode(String phone, String type);
        void bindPhone(String phone, String code, String password);
        void bindPhone1(String phone, String code, String password,String unionId);

    }
}

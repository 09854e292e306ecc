/*
 * Declares one invite-code check. The result comes back through a success callback carrying a
 * String or a failure callback carrying a message.
 */
package com.evvivia.nftea.mvp.contract.register;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class ANewRegisterInviteCodeContract {
    public interface Model extends IModel {
        Observable<HttpResult> inviteCode(String phone, String inviteCode);
    }

    public interface View extends IView {
        void codeSuccess(String data);

        void codeFailed(String msg);
    }

    public interface Presenter {
        /**
         * The arguments come in the opposite order to Model.inviteCode, which takes the phone
         * first.
         */
        void inviteCode(String inviteCode, String phone);
    }
}

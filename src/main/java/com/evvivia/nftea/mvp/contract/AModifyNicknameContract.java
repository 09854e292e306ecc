/*
 * Contract for updating profile fields through a single editUserInfo call that takes avatar,
 * nickname, gender and birthday, all as Strings in that order.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;

import io.reactivex.Observable;

public class AModifyNicknameContract {

    public interface Model extends IModel {

        /**
         * All four fields share one call, so changing only the nickname still requires passing the
         * other three Strings.
         */
        Observable<HttpResult> editUserInfo(String avatar, String nickname, String gender, String birthday);

    }

    public interface View extends IView {

        void editUserInfoSuccess();
    }

    public interface Presenter {
        void editUserInfo(String avatar, String nickname, String gender, String birthday);

    }
}

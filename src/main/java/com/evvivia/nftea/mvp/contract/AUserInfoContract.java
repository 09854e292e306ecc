/*
 * Declares the roles for loading and editing the user's profile, plus fetching an upload token for
 * a picked image. The profile edit sends nick name, image, gender and birth as plain strings. The
 * token callback takes the LocalMedia from the picture library next to the QiniuTokenResult, so
 * the token can be tied to one picked file.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.user.UserDetailInfoResult;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

public class AUserInfoContract {
    public interface Model extends IModel {
        Observable<HttpResult> editUserInfo(String nickName, String image, String gender, String birth);

        Observable<HttpResult<UserDetailInfoResult>> getUserInfo();

        Observable<HttpResult<QiniuTokenResult>> getToken();
    }

    public interface View extends IView {
        void complete();

        void editUserInfoSuccess();

        void getUserInfoSuccess(UserDetailInfoResult result);

        void getTokenSuccess(QiniuTokenResult qiniuTokenResult, LocalMedia media);
    }

    public interface Presenter {
        void getUserInfo();

        void getToken(LocalMedia localMedia);

        /**
         * The argument order differs from Model.editUserInfo, where the image comes second. An
         * implementation has to reorder the values when it forwards them.
         */
        void editUserInfo(String nickName, String gender, String birthdayString, String avatar);
    }
}

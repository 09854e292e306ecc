/*
 * Contract for loading user info, which Model returns wrapped as HttpResult<UserInfoResult> and
 * View receives unwrapped through getUserMyInfoSuccess.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.user.UserInfoResult;

import io.reactivex.Observable;

public class ABalanceContract {

    public interface Model extends IModel {
        Observable<HttpResult<UserInfoResult>> getUserMyInfo();
    }

    public interface View extends IView {
        void getUserMyInfoSuccess(UserInfoResult data);

        /**
         * A separate callback from getUserMyInfoSuccess, carrying no data.
         */
        void complete();
    }

    public interface Presenter {
        void getUserMyInfo();
    }
}

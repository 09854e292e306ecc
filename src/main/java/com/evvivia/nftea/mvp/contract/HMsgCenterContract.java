/*
 * Declares a paged load of UserMsgResponse messages. The page and pageSize go from the presenter
 * to the model, and the view gets the unwrapped list.
 */
package com.evvivia.nftea.mvp.contract;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.response.UserMsgResponse;

import io.reactivex.Observable;

import java.util.List;

public class HMsgCenterContract {
    public interface Model extends IModel {
        Observable<HttpResult<List<UserMsgResponse>>> getMsg(int page, int pageSize);
    }

    public interface View extends IView {
        void getMsgSuccess(List<UserMsgResponse> data);
    }

    public interface Presenter {
        void getMsg(int page, int pageSize);
    }
}

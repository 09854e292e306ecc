/*
 * Declares the roles for fetching the user's message list in one unpaged request. The Model
 * returns an Observable of an HttpResult-wrapped list, and the View receives the list, a failure
 * message, a generic error or completion.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTMyNewsBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTMyNewsContract {
    /**
     * getMyNews takes no paging arguments, so each call asks for the whole list the server sends.
     */
    public interface Model extends IModel {

        //获取我的消息
        Observable<HttpResult<List<NFTMyNewsBean>>> getMyNews();
    }

    /**
     * getMyNewsFail is specific to this request, while error(String) carries failures that an
     * implementation chooses not to route there.
     */
    public interface View extends IView {

        /**
         * 获取我的消息成功
         * @param newsBeanList List<NFTMyNewsBean>
         */
        void getMyNewsSuccess(List<NFTMyNewsBean> newsBeanList);

        /**
         * 获取我的消息失败
         * @param msg String
         */
        void getMyNewsFail(String msg);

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

        //获取我的消息
        void getMyNews();

    }
}

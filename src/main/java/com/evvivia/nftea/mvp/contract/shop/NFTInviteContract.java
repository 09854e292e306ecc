/*
 * Declares the roles for reading invitation data: who was invited and a paged list of invitation
 * records. The Model returns RxJava Observables of HttpResult-wrapped lists, the View gets success
 * or failure per request plus complete(), and the Presenter repeats the two requests with void
 * returns.
 */
package com.evvivia.nftea.mvp.contract.shop;

import com.evvivia.go.common.mvp.model.IModel;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.entity.shop.NFTInviteBean;
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;

import io.reactivex.Observable;

import java.util.List;

public class NFTInviteContract {
    /**
     * getInvites takes no arguments. getInviteRecords pages by int page and pageSize, and no
     * bounds are enforced here.
     */
    public interface Model extends IModel {

        //获取邀请人信息
        Observable<HttpResult<List<NFTInviteBean>>> getInvites();

        //获取邀请记录
        Observable<HttpResult<List<NFTInviteRecordBean>>> getInviteRecords(int page, int pageSize);

    }

    /**
     * Unlike most contracts in this package, this View has no generic error(String). Failures
     * arrive only through the two Failed callbacks, whose String parameter is named json.
     */
    public interface View extends IView {

        /**
         * 获取邀请人信息成功
         * @param inviteBeanList List<NFTInviteBean>
         */
        void getInvitesSuccess(List<NFTInviteBean> inviteBeanList);

        /**
         * 获取邀请人失败
         * @param json
         */
        void getInvitesFailed(String json);

        /**
         * 获取邀请记录成功
         * @param inviteRecordBeanList List<NFTInviteRecordBean>
         */
        void getInviteRecordsSuccess(List<NFTInviteRecordBean> inviteRecordBeanList);

        /**
         * 获取邀请记录失败
         * @param json
         */
        void getInviteRecordsFailed(String json);

        /**
         * 完成
         */
        void complete();
    }

    /**
     * Both methods return void, so lists reach the screen only through the View's success
     * callbacks.
     */
    public interface Presenter {

        //获取邀请人信息
        void getInvites();

        //获取邀请记录
        void getInviteRecords(int page, int pageSize);
    }
}

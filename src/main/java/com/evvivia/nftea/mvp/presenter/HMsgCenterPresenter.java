/*
 * Fetches one page of user messages and hands the parsed list to HMsgCenterActivity. Errors go to
 * failure(msg). No paging state is kept here, so the view decides which page to request next.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.response.UserMsgResponse;
import com.evvivia.nftea.mvp.contract.HMsgCenterContract;
import com.evvivia.nftea.mvp.model.HMsgCenterModel;
import com.evvivia.nftea.mvp.view.activity.HMsgCenterActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class HMsgCenterPresenter extends BasePresenter<HMsgCenterActivity, HMsgCenterModel> implements HMsgCenterContract.Presenter {

    @Override
    protected HMsgCenterModel crateModel() {
        return new HMsgCenterModel();
    }

    @Override
    public void getMsg(int page, int pageSize) {
        // page and pageSize pass straight through to the model, with no bounds or default values
        // applied.
        getModel().getMsg(page, pageSize).compose(RxUtil.translate(getView())).subscribe(new RxObserver<List<UserMsgResponse>>(getView()) {
            @Override
            protected void error(String code, String msg) {
                getView().failure(msg);
            }

            @Override
            protected void success(List<UserMsgResponse> result) {
                ((HMsgCenterActivity)getView()).getMsgSuccess(result);
            }
        });
    }
}

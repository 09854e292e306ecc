/*
 * Loads one page of help-center entries for the help screen. The model builds the request,
 * RxUtil.translate composes it with the activity, and the activity receives either the list or an
 * error message.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.HelpCenterListResponse;
import com.evvivia.nftea.mvp.contract.SHelpCenterContract;
import com.evvivia.nftea.mvp.model.SHelpCenterModel;
import com.evvivia.nftea.mvp.view.activity.SHelpCenterActivity;
import com.evvivia.nftea.net.RxObserver;

import java.util.List;

public class SHelpCenterPresenter extends BasePresenter<SHelpCenterActivity, SHelpCenterModel> implements SHelpCenterContract.Presenter {

    @Override
    protected SHelpCenterModel crateModel() {
        return new SHelpCenterModel();
    }

    /**
     * 获取帮助中心列表
     */
    @Override
    public void getHelpCenterList(int pageNum, int pageSize){
        // pageNum and pageSize go to the model unchanged and are not checked here. Rules such as
        // whether the first page is 0 or 1 belong to the model and the server.
        getModel().getHelpCenterList(pageNum, pageSize)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<List<HelpCenterListResponse>>(getView()) {
                    @Override
                    protected void success(List<HelpCenterListResponse> helpCenterListResponses) {
                        getView().getHelpCenterListSuccess(helpCenterListResponses);

                    }

                    @Override
                    protected void error(String code, String msg) {
                        // Only msg reaches the view; the error code is dropped, so the screen
                        // cannot tell one kind of failure from another.
                        getView().failure(msg);
                    }
                });
    }
}

/*
 * Serves the invite record activity with the same two requests as the invite screen: the invite
 * list and a page of invite records. It reuses NFTInviteContract.Presenter and NFTInviteModel, and
 * only the view type differs. Each call composes the model observable with RxUtil.translate for
 * the view and subscribes an RxObserver3 bound to it. That observer forwards success and error to
 * view methods and its complete hook to the view's complete.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTInviteBean;
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTInviteContract;
import com.evvivia.nftea.mvp.model.shop.NFTInviteModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTInviteRecordActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

/**
 * Because the contract is NFTInviteContract.Presenter but the view is NFTInviteRecordActivity,
 * this activity must declare every callback used below for the class to compile:
 * getInvitesSuccess, getInviteRecordsSuccess, getInvitesFailed and complete.
 */
public class NFTInviteRecordPresenter extends BasePresenter<NFTInviteRecordActivity, NFTInviteModel> implements NFTInviteContract.Presenter {
    @Override
    protected NFTInviteModel crateModel() {
        return new NFTInviteModel();
    }

    @Override
    public void getInvites() {
        // Present to satisfy the shared contract; the invite list loads exactly as it does in
        // NFTInvitePresenter.
        getModel().getInvites().compose(RxUtil.<List<NFTInviteBean>>translate(getView()))
                .subscribe(new RxObserver3<List<NFTInviteBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().getInvitesFailed(msg);
                    }

                    @Override
                    protected void success(List<NFTInviteBean> nftInviteBeans) {
                        getView().getInvitesSuccess(nftInviteBeans);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void getInviteRecords(int pageNum, int pageSize) {
        // Paging is driven entirely by the caller's pageNum and pageSize. Errors are routed to
        // getInvitesFailed, shared with the list request above.
        getModel().getInviteRecords(pageNum, pageSize).compose(RxUtil.<List<NFTInviteRecordBean>>translate(getView()))
                .subscribe(new RxObserver3<List<NFTInviteRecordBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().getInvitesFailed(msg);
                    }

                    @Override
                    protected void success(List<NFTInviteRecordBean> nftInviteRecordBeans) {
                        getView().getInviteRecordsSuccess(nftInviteRecordBeans);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }
}

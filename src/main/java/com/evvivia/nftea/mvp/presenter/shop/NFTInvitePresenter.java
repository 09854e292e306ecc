/*
 * Fetches invite data for the invite activity through two independent requests: getInvites loads
 * the invite list and getInviteRecords loads one page of invite records. Each call composes the
 * model's observable with RxUtil.translate for the view. It then subscribes an RxObserver3 tied to
 * the view, whose success, error and complete hooks forward to view methods. The presenter has no
 * fields of its own, so neither call depends on the other having run first.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTInviteBean;
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTInviteContract;
import com.evvivia.nftea.mvp.model.shop.NFTInviteModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTInviteActivity;
import com.evvivia.nftea.net.RxObserver3;

import java.util.List;

public class NFTInvitePresenter extends BasePresenter<NFTInviteActivity, NFTInviteModel> implements NFTInviteContract.Presenter {
    @Override
    protected NFTInviteModel crateModel() {
        return new NFTInviteModel();
    }

    @Override
    public void getInvites() {
        // The explicit List<NFTInviteBean> type argument on translate carries the element type
        // through, so success gets a typed list.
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
        // The caller supplies pageNum and pageSize every time; nothing here remembers the last
        // page loaded.
        getModel().getInviteRecords(pageNum, pageSize).compose(RxUtil.<List<NFTInviteRecordBean>>translate(getView()))
                .subscribe(new RxObserver3<List<NFTInviteRecordBean>>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        // Failures of the record request go to getInvitesFailed, the same view
                        // method the invite-list request uses. A view that issues both requests
                        // therefore cannot tell from this callback which of them failed.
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

/*
 * Fetches the current user's info for ABalanceActivity through ABalanceModel and passes the
 * UserInfoResult to getUserMyInfoSuccess. Errors reach the view only as failure(msg), without the
 * error code. When the request completes, the view's complete() is called after the base
 * observer's complete().
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.user.UserInfoResult;
import com.evvivia.nftea.mvp.contract.ABalanceContract;
import com.evvivia.nftea.mvp.model.ABalanceModel;
import com.evvivia.nftea.mvp.view.activity.ABalanceActivity;
import com.evvivia.nftea.net.RxObserver;

public class ABalancePresenter extends BasePresenter<ABalanceActivity, ABalanceModel> implements ABalanceContract.Presenter {

    @Override
    protected ABalanceModel crateModel() {
        return new ABalanceModel();
    }

    @Override
    public void getUserMyInfo() {
        getModel().getUserMyInfo()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserInfoResult>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }

                    @Override
                    protected void success(UserInfoResult value) {
                        getView().getUserMyInfoSuccess(value);
                    }

                    @Override
                    protected void complete() {
                        // Base completion runs first, then the view's complete(), which gives the
                        // screen one point where the request has ended.
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

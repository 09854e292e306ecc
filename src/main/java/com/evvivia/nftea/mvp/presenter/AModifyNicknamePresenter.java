/*
 * Sends one profile edit covering nickname, sex, birthday and avatar through AModifyNicknameModel
 * and reports the result to AModifyNicknameActivity. The HttpResult body is ignored: success only
 * calls editUserInfoSuccess, and an error passes just its msg to failure.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.AModifyNicknameContract;
import com.evvivia.nftea.mvp.model.AModifyNicknameModel;
import com.evvivia.nftea.mvp.view.activity.AModifyNicknameActivity;
import com.evvivia.nftea.net.RxObserver1;

public class AModifyNicknamePresenter extends BasePresenter<AModifyNicknameActivity, AModifyNicknameModel> implements AModifyNicknameContract.Presenter {

    @Override
    protected AModifyNicknameModel crateModel() {
        return new AModifyNicknameModel();
    }

    @Override
    public void editUserInfo(String nickname, String sex, String birthday, String avatar) {
        // All four fields go to the model in a single call, in the order received. The observer is
        // built without the view argument.
        getModel().editUserInfo(nickname, sex, birthday, avatar)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().editUserInfoSuccess();
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }
}

/*
 * Drives phone sign-in for the login activity. sendCode requests a verification code, and
 * loginByCode or loginByPsd signs in and yields an NFTLoginBean. Each method composes its model
 * observable with RxUtil.translate for the view and maps error and success onto its own pair of
 * view methods. The presenter stores no phone, area code or code between calls, so the activity
 * must pass phone and areaCode again when it logs in after sending a code.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.entity.shop.NFTLoginBean;
import com.evvivia.nftea.mvp.contract.shop.NFTLoginContract;
import com.evvivia.nftea.mvp.model.shop.NFTLoginModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.net.RxObserver3;

public class NFTLoginPresenter extends BasePresenter<NFTLoginActivity, NFTLoginModel> implements NFTLoginContract.Presenter {
    @Override
    protected NFTLoginModel crateModel() {
        return new NFTLoginModel();
    }

    @Override
    public void sendCode(String phone, String areaCode) {
        // sendCode subscribes an RxObserver1, which is not handed the view and receives the raw
        // HttpResult. The body is ignored and the view only hears sendCodeSuccess. With no
        // complete override here, the view's complete is not called for this request.
        getModel().sendCode(phone, areaCode)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {
                    @Override
                    protected void error(String code, String msg) {
                        getView().sendCodeFailed(msg);
                    }

                    @Override
                    protected void success(HttpResult httpResult) {
                        getView().sendCodeSuccess();
                    }
                });
    }

    @Override
    public void loginByCode(String phone, String indentifyingCode, String areaCode) {
        // Arguments reach the model in the order phone, indentifyingCode, areaCode. The explicit
        // NFTLoginBean type argument lets success receive the login bean without a cast.
        getModel().loginbyCode(phone, indentifyingCode, areaCode)
                .compose(RxUtil.<NFTLoginBean>translate(getView()))
                .subscribe(new RxObserver3<NFTLoginBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().loginByCodeFail(msg);
                    }

                    @Override
                    protected void success(NFTLoginBean nftLoginBean) {
                        getView().loginByCodeSuccess(nftLoginBean);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void loginByPsd(String phone, String password, String areaCode) {
        // Same flow as the code login, with the password in the middle argument position and
        // separate failure and success callbacks on the view.
        getModel().loginbyPsd(phone, password, areaCode)
                .compose(RxUtil.<NFTLoginBean>translate(getView()))
                .subscribe(new RxObserver3<NFTLoginBean>(getView()) {
                    @Override
                    protected void error(String code, String msg) {
                        getView().loginByPsdFail(msg);
                    }

                    @Override
                    protected void success(NFTLoginBean nftLoginBean) {
                        getView().loginByPsdSuccess(nftLoginBean);
                    }

                    // This complete first runs RxObserver3's own completion and then the view's,
                    // whereas loginByCode calls only the view's. Any base-class completion work
                    // therefore happens before the activity reacts, and only on this path.
                    @Override
                    protected void complete() {
                        super.complete();
                        getView().complete();
                    }
                });
    }
}

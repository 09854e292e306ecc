/*
 * Drives the login screen: login methods ask ALoginModel for an observable call, pass it through
 * RxUtil.translate bound to the view, and subscribe an observer that reports back to
 * ALoginActivity. Password, WeChat and Alipay logins store the response's authentication value as
 * the token in UserSP before calling loginSuccess, while QQ and Weibo logins call loginSuccess
 * only. A null login response produces no view callback at all. alipayAuthor uses the untyped
 * RxObserver1 instead and reports through zfbSuc and zfbFaild rather than loginSuccess and
 * failure.
 */
package com.evvivia.nftea.mvp.presenter;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.entity.response.UserLoginResponse;
import com.evvivia.nftea.mvp.contract.ALoginContract;
import com.evvivia.nftea.mvp.model.ALoginModel;
import com.evvivia.nftea.mvp.view.activity.ALoginActivity;
import com.evvivia.nftea.net.RxObserver;
import com.evvivia.nftea.net.RxObserver1;

/**
 * Presenter for the login screen. Each login call forwards the model's result to the view, and any
 * error reaches the view's failure callback as the second error argument, msg.
 */
public class ALoginPresenter extends BasePresenter<ALoginActivity, ALoginModel> implements ALoginContract.Presenter {

    /**
     * Returns a new ALoginModel; the request methods below reach the model through getModel.
     */
    @Override
    protected ALoginModel crateModel() {
        return new ALoginModel();
    }

    @Override
    public void loginByPwd(String mobile, String password) {
        // The stream is translated with the current view before subscribing, and the RxObserver is
        // built with the view as well. The token is written to UserSP before loginSuccess, so it
        // is already stored by the time the view's callback runs.
        getModel().loginByPwd(mobile, password)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserLoginResponse>(getView()) {
                    @Override
                    protected void success(UserLoginResponse response) {
                        // A null response skips both the token write and the view callback, so the
                        // view gets neither success nor failure in that case.
                        if (response != null) {
                            UserSP.get().setToken(response.getAuthentication());
                            getView().loginSuccess(response);
                        }
                    }

                    @Override
                    protected void error(String code, String msg) {
                        // Only msg is passed on. The code never reaches the view.
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void loginByCode(String mobile, String code) {

    }

    @Override
    public void systemArticleTitle(String id, int type) {

    }

    @Override
    public void getCode(String mobile, String type) {

    }

    @Override
    public void qqLogin(String openid, String accessToken) {
        // Same pipeline as loginByPwd, but success only forwards the response to loginSuccess and
        // writes nothing to UserSP.
        getModel().qqLogin(openid, accessToken)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserLoginResponse>(getView()) {
                    @Override
                    protected void success(UserLoginResponse response) {
                        if (response != null) {
                            getView().loginSuccess(response);
                        }
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void weiboLogin(String openid) {
        // Takes only an openid. On success the non-null response goes to loginSuccess without
        // touching UserSP.
        getModel().weiboLogin(openid)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserLoginResponse>(getView()) {
                    @Override
                    protected void success(UserLoginResponse response) {
                        if (response != null) {
                            getView().loginSuccess(response);
                        }
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void weixinLogin(String openid) {
        // Follows loginByPwd's success path: the authentication value is saved as the token first,
        // then loginSuccess runs.
        getModel().weixinLogin(openid)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserLoginResponse>(getView()) {
                    @Override
                    protected void success(UserLoginResponse response) {
                        if (response != null) {
                            UserSP.get().setToken(response.getAuthentication());
                            getView().loginSuccess(response);
                        }
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void alipayLogin(String openid) {
        // Same order as weixinLogin: the token is saved to UserSP before the view hears of the
        // login.
        getModel().alipayLogin(openid)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver<UserLoginResponse>(getView()) {
                    @Override
                    protected void success(UserLoginResponse response) {
                        if (response != null) {
                            UserSP.get().setToken(response.getAuthentication());
                            getView().loginSuccess(response);
                        }
                    }

                    @Override
                    protected void error(String code, String msg) {
                        getView().failure(msg);
                    }
                });
    }

    @Override
    public void alipayAuthor() {
        // RxObserver1 hands over the raw HttpResult rather than a typed body. Unlike the login
        // observers above, it is constructed here without the view.
        getModel().alipayAuthor()
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1() {

                    /**
                     * 成功
                     *
                     * @param httpResult 数据
                     */
                    @Override
                    protected void success(HttpResult httpResult) {
                        // The view receives the toString form of the data object, so whatever type
                        // the data holds reaches zfbSuc as a String.
                        getView().zfbSuc(httpResult.getData().toString());
                    }

                    /**
                     * 失败
                     *
                     * @param code 错误code
                     * @param msg 错误消息
                     */
                    @Override
                    protected void error(String code, String msg) {
                        // The second error argument, the same one the other callbacks pass.
                        getView().zfbFaild(msg);
                    }
                });
    }
}

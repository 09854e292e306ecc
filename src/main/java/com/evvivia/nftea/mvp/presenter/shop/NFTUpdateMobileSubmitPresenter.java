/*
 * Drives the three network steps of the phone-number change screen: sending a verification code,
 * checking a code, and submitting the new number together with its code. Each method gets an
 * observable from NFTUpdatePhonenumberModel and passes it through RxUtil.translate bound to the
 * current view. It then subscribes an observer whose error, success and complete callbacks forward
 * only the server message or payload to the matching view method. Each callback reads the view
 * again through getView() when it fires.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePhonenumberContract;
import com.evvivia.nftea.mvp.model.shop.NFTUpdatePhonenumberModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTUpdateMobileSubmitActivity;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.net.RxObserver3;

public class NFTUpdateMobileSubmitPresenter
        extends BasePresenter<NFTUpdateMobileSubmitActivity, NFTUpdatePhonenumberModel> implements NFTUpdatePhonenumberContract.Presenter {
    /**
     * BasePresenter calls this hook to build the model that getModel() returns, and each call
     * makes a new instance.
     */
    @Override
    protected NFTUpdatePhonenumberModel crateModel() {
        return new NFTUpdatePhonenumberModel();
    }

    /**
     * 发送验证码
     *
     * @param type
     * @param phone
     */
    @Override
    public void sendCode(String type, String phone) {
        // RxObserver1 hands over the raw HttpResult, so on success only its message text reaches
        // the view; on error only msg is passed on and the code argument is not used.
        getModel().sendCode(type, phone)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {

                    @Override
                    protected void error(String code, String msg) {
                        getView().sendCodeFailed(msg);
                    }

                    @Override
                    protected void success(HttpResult data) {
                        getView().sendCodeSuccess(data.getMessage());
                    }

                    @Override
                    protected void complete() {
                        // The view's complete() is the shared end-of-request hook for all three
                        // requests in this presenter.
                        getView().complete();
                    }
                });
    }

    /**
     * 验证验证码
     *
     * @param code 验证码
     */
    @Override
    public void checkCode(String code) {
        // This has the same shape as sendCode, with only the code string going to the model; the
        // server message is forwarded on both outcomes.
        getModel().checkCode(code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver1(getView()) {

                    @Override
                    protected void error(String code, String msg) {
                        getView().checkCodeFailed(msg);
                    }

                    @Override
                    protected void success(HttpResult data) {
                        getView().checkCodeSuccess(data.getMessage());
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

    @Override
    public void updateMobile(String mobile, String code) {
           // This uses RxObserver3<String> instead of RxObserver1, so success receives the String
           // payload rather than the HttpResult and hands it straight to updateMobileSuccess.
           getModel().updateMobile(mobile,code)
                .compose(RxUtil.translate(getView()))
                .subscribe(new RxObserver3<String>(getView()) {

                    @Override
                    protected void error(String code, String msg) {
                        getView().updateMobileFailed(msg);
                    }

                    @Override
                    protected void success(String data) {
                        getView().updateMobileSuccess(data);
                    }

                    @Override
                    protected void complete() {
                        getView().complete();
                    }
                });
    }

}

/*
 * Runs the same three phone-number requests as NFTUpdateMobileSubmitPresenter, which are send
 * code, check code and update mobile, but reports to NFTAccountConfirmActivity. Each method takes
 * an observable from NFTUpdatePhonenumberModel, binds it to the view with RxUtil.translate, and
 * subscribes an observer. That observer maps failure, success and completion onto the contract's
 * view callbacks.
 */
package com.evvivia.nftea.mvp.presenter.shop;

import com.evvivia.go.common.mvp.presenter.BasePresenter;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.rx.RxUtil;
import com.evvivia.nftea.mvp.contract.shop.NFTUpdatePhonenumberContract;
import com.evvivia.nftea.mvp.model.shop.NFTUpdatePhonenumberModel;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAccountConfirmActivity;
import com.evvivia.nftea.net.RxObserver1;
import com.evvivia.nftea.net.RxObserver3;

public class NFTUpdatePhonenumberPresenter extends BasePresenter<NFTAccountConfirmActivity, NFTUpdatePhonenumberModel> implements NFTUpdatePhonenumberContract.Presenter {
    /**
     * BasePresenter calls this factory to build the model returned by getModel(); a new model is
     * made on each call.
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
        // On success only the HttpResult message text is passed to the view; on failure only msg
        // is passed, and the error code is not used.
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
                        // Every request in this presenter ends in the view's complete(), which is
                        // the place to stop a loading state.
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
        // The code string is the only input sent to the model; the server's message is forwarded
        // on both success and failure.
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
           // The RxObserver3<String> observer unwraps the response, so updateMobileSuccess gets
           // the String payload itself rather than an HttpResult.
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

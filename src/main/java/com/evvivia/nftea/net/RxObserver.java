/*
 * Turns each reply or transport failure of an RxJava request into calls on hooks that subclasses
 * fill in. onSubscribe calls start(). onNext reads the reply's string code and then either passes
 * the data payload to success, sends the user back to NFTLoginActivity, or forwards the code and
 * message to error. onError maps the exception type to an ErrorStatus code and message before
 * calling error. complete() ends both the error path and normal completion, so a subclass can
 * clear loading state in one place.
 */
package com.evvivia.nftea.net;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonParseException;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.error.ErrorStatus;
import com.evvivia.go.common.net.gson.ApiException;
import com.evvivia.go.common.utils.AppManager;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxObserver<T> implements Observer<HttpResult<T>> {

    private IView view;

    protected RxObserver(IView view) {
        this.view = view;
    }

    public RxObserver() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        // Runs once when the subscription begins, before any reply or error reaches this observer.
        start();
    }

    @Override
    public void onNext(HttpResult<T> t) {
        Log.i("HttpResult",String.valueOf(t.getCode()));
        Log.i("======返回结果====", JSON.toJSONString(t));
        try {
            // A null code makes the string switch throw NullPointerException, which the catch
            // below reports as a data-analysis error; for example code "1" calls success with the
            // payload, "1001" logs the user out, and "500" calls error("500", message).
            switch (t.getCode()) {
                case "1":
                    // An exception thrown inside the subclass's success is also caught below and
                    // reported through error.
                    success(t.getData());
                    break;

                // 登录失效，清除令牌并跳转登录页
                case "1001":
                    // This branch calls neither success nor error, so the subclass gets no result
                    // callback for this reply.
                    Toast.makeText(App.getContext(),t.getMessage(), Toast.LENGTH_SHORT).show();
                    UserSP.get().setToken("");
                    AppManager.get().finishAll();
                    App.getInstance().getUserConfig().readUserConfig();
                    Intent intent = new Intent(App.getContext(),NFTLoginActivity.class);
                    App.getContext().startActivity(intent);
                    break;
                    default:
                        error(t.getCode(),t.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            //服务器数据解析异常
            error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The checks run top to bottom and the first match wins; only the HTTP branch also calls
        // networkFailed(), and it does so before error.
        if (e instanceof HttpException) {
            //HTTP错误
            networkFailed();
            error(ErrorStatus.NETWORK_ERROR.getCode(), ErrorStatus.NETWORK_ERROR.getMsg());
        } else if (e instanceof ApiException) {
            //服务器返回的错误
            ApiException exception = (ApiException) e;
            error(exception.getCode(), exception.getMsg());
        } else if (e instanceof SocketTimeoutException) {
            //连接超时错误
            error(ErrorStatus.NETWORK_CONNECT_TIMEOUT.getCode(), ErrorStatus.NETWORK_CONNECT_TIMEOUT.getMsg());
        } else if (e instanceof ConnectException) {
            //连接错误
            error(ErrorStatus.NETWORK_CONNECT_ERROR.getCode(), ErrorStatus.NETWORK_CONNECT_ERROR.getMsg());
        } else if (e instanceof JSONException
                || e instanceof JsonParseException
                || e instanceof ParseException) {
            //数据解析异常
            error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), ErrorStatus.DATA_ANALYSIS_ERROR.getMsg());
        } else if (e instanceof UnknownHostException) {
            //未知主机异常
            error(ErrorStatus.UNKNOWN_HOST_ERROR.getCode(), ErrorStatus.UNKNOWN_HOST_ERROR.getMsg());
        } else if (e instanceof IllegalArgumentException) {
            //参数错误
            error(ErrorStatus.PARAMETER_ERROR.getCode(), ErrorStatus.PARAMETER_ERROR.getMsg());
        } else {
            // Any other throwable is logged by its message and reported as the generic unknown
            // error.
            Logger.get().d(e.getMessage());
            error(ErrorStatus.UNKNOWN_ERROR_.getCode(), ErrorStatus.UNKNOWN_ERROR_.getMsg());
        }

        // Runs after error on every failure; RxJava delivers only one of onError and onComplete
        // per stream, so complete() runs once per request.
        complete();
    }

    @Override
    public void onComplete() {
        complete();
    }

    /**
     * 接口请求开始
     */
    protected void start() {
    }

    /**
     * 网络请求失败
     */

    protected void networkFailed() {
    }

    /**
     * 接口请求成功
     */
    protected abstract void success(T t);

    /**
     * 接口请求失败
     */
    protected abstract void error(String code, String msg);

    /**
     * 接口请求完成
     */
    protected void complete() {
    }
}

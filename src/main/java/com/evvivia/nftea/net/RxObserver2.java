/*
 * Dispatches untyped HttpResult replies by their string code and passes the whole reply to
 * success. An expired session sends the user to ALoginActivity. The class has only a no-argument
 * constructor and keeps no view. onSubscribe calls start(). onNext chooses success, logout or
 * error, and onError maps the exception type to an ErrorStatus code and message before calling
 * error. complete() ends both the error path and normal completion.
 */
package com.evvivia.nftea.net;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonParseException;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.error.ErrorStatus;
import com.evvivia.go.common.net.gson.ApiException;
import com.evvivia.go.common.utils.AppManager;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.view.activity.ALoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxObserver2  implements Observer<HttpResult> {


    protected RxObserver2() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(HttpResult t) {
        // The reply is serialised once, and that string is reused for the log line below.
        String res = JSON.toJSONString(t);
        Log.i("HttpResult",String.valueOf(t.getCode()));
        Log.i("======返回结果2====", res);
        try {
            // A null code makes the switch throw NullPointerException, which the catch reports as
            // a data-analysis error. For example, code "1" calls success with the full reply,
            // "1001" clears the token and opens login, and "404" calls error("404", message).
            switch (t.getCode()) {
                case "1":
                    success(t);
                    break;

                // 登录失效，清除令牌并跳转登录页
                case "1001":
                    // This branch calls neither success nor error, so the subclass receives no
                    // result callback for this reply.
                    Toast.makeText(App.getContext(),t.getMessage(), Toast.LENGTH_SHORT).show();
                    UserSP.get().setToken("");
                    AppManager.get().finishAll();
                    App.getInstance().getUserConfig().readUserConfig();
                    Intent intent = new Intent(App.getContext(),ALoginActivity.class);
                    App.getContext().startActivity(intent);
                    break;
                default:
                    // Any code other than "1" or "1001" is handed to the subclass unchanged,
                    // together with the server's message.
                    error(t.getCode(),t.getMessage());
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by the subclass's success, and reports them with
            // the data-analysis code.
            e.printStackTrace();
            //服务器数据解析异常
            error(ErrorStatus.DATA_ANALYSIS_ERROR.getCode(), e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The first matching type wins; only the HTTP branch calls networkFailed(), and it does so
        // before error.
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
            // Throwables that match no branch print a stack trace and become the generic unknown
            // error.
            e.printStackTrace();
            error(ErrorStatus.UNKNOWN_ERROR_.getCode(), ErrorStatus.UNKNOWN_ERROR_.getMsg());
        }

        // Runs after error on every failure; since a stream ends with either onError or
        // onComplete, complete() runs once.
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
    protected abstract void success(HttpResult t);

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

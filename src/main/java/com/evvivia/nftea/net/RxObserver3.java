/*
 * Unwraps typed HttpResult replies by their success flag and hands only the data payload to
 * success. onSubscribe calls start(), onNext chooses success or error, and onError maps the
 * exception type to an ErrorStatus code and message for error. complete() ends both the failure
 * path and normal completion. Nothing here reacts to an expired login.
 */
package com.evvivia.nftea.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonParseException;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.error.ErrorStatus;
import com.evvivia.go.common.net.gson.ApiException;
import com.evvivia.go.common.utils.logs.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxObserver3<T> implements Observer<HttpResult<T>> {

    private IView view;

    protected RxObserver3(IView view) {
        this.view = view;
    }

    public RxObserver3() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(HttpResult<T> t) {
        String res = JSON.toJSONString(t);
        // Logs the success flag rather than the code, so the log shows whether the reply was
        // accepted.
        Log.i("HttpResult",String.valueOf(t.getSuccess()));
        Log.i("======返回结果====", res);
        try {
            // When the flag is true, success receives whatever getData returns, including an empty
            // payload. When it is false, the server's code and message go to error. An exception
            // from the flag check or from success is caught and reported with the data-analysis
            // code.
            if(t.getSuccess() == true){
                success(t.getData());
            }else {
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
        // The checks run in order and the first match wins; only an HTTP error triggers
        // networkFailed() before error.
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

        // Runs after error on every failure, matching onComplete, so subclasses tidy up in
        // complete() alone.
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

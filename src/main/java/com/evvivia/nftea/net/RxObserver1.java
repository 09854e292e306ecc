/*
 * Handles untyped HttpResult replies by their success flag rather than by a code string, and hands
 * the whole reply to success so the subclass reads whatever fields it needs. onSubscribe calls
 * start(), onNext chooses success or error, and onError maps the exception type to an ErrorStatus
 * code and message for error. complete() closes both the failure path and normal completion.
 * Nothing here reacts to an expired login.
 */
package com.evvivia.nftea.net;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonParseException;
import com.evvivia.go.common.mvp.view.IView;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.go.common.net.error.ErrorStatus;
import com.evvivia.go.common.net.gson.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxObserver1 implements Observer<HttpResult> {

    private IView view;

    protected RxObserver1(IView view) {
        this.view = view;
    }

    public RxObserver1() {

    }

    @Override
    public void onSubscribe(Disposable d) {
        start();
    }

    @Override
    public void onNext(HttpResult t) {
        // Logs the reply's message, not its code, under the HttpResult tag.
        Log.i("HttpResult",String.valueOf(t.getMessage()));
        Log.i("======返回结果1====", JSON.toJSONString(t));
        try {
            // Only a true flag reaches success; a false flag passes the reply's own code and
            // message to error. Any exception from getSuccess or from success itself is caught and
            // reported with the data-analysis code and the exception's message.
            if(t.getSuccess()){
                success(t);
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
        // The checks run top to bottom and the first match wins; only an HTTP error also calls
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
            // A throwable that matches no branch prints its stack trace and is reported as the
            // generic unknown error.
            e.printStackTrace();
            error(ErrorStatus.UNKNOWN_ERROR_.getCode(), ErrorStatus.UNKNOWN_ERROR_.getMsg());
        }

        // Runs after error on every failure, mirroring onComplete, since RxJava ends a stream with
        // only one of the two.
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

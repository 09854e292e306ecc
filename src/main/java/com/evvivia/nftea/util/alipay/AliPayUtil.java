/*
 * Runs Alipay payments and reads the Alipay SDK version. pay calls the SDK's blocking payV2 on an
 * io thread inside an Observable, then switches to the main thread. There it wraps the returned
 * map in AliPayResult and maps its resultStatus to exactly one PayListener callback.
 * getAlipayVersion creates a PayTask and returns its version directly on the calling thread.
 */
package com.evvivia.nftea.util.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 支付宝支付工具类
 *
 */

public class AliPayUtil {
    /**
     * This status is reported through confirming(), while PAY_SUCCESS is reported through
     * success().
     */
    public static final String PAY_RESULT_CONFIRMING = "8000";
    public static final String PAY_SUCCESS = "9000";

    public static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";

    /**
     * 支付宝支付
     *
     * @param orderInfo 订单信息（服务端返回）
     * @param listener  响应回调
     */
    public static void pay(final Activity activity, final String orderInfo, final PayListener listener) {
        // The SDK call blocks until the user finishes or leaves the payment, so it is wrapped here
        // to run off the main thread.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask payTask = new PayTask(activity);
                // 发起支付并取得支付结果
                Map<String, String> map = payTask.payV2(orderInfo, true);
                // One map is emitted per payment and no onComplete follows, so the subscriber runs
                // once for each pay call.
                emitter.onNext(map);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Exception {
                        AliPayResult aliPayResult = new AliPayResult(stringStringMap);
                        String resultStatus = aliPayResult.getResultStatus();
                        // TextUtils.equals accepts null, so a missing resultStatus falls through
                        // to failed() instead of throwing.
                        if (TextUtils.equals(resultStatus, PAY_SUCCESS)) {
                            // 成功
                            if (listener != null) {
                                listener.success();
                            }
                        } else if (TextUtils.equals(resultStatus, PAY_RESULT_CONFIRMING)) {
                            // 支付结果确认中
                            if (listener != null) {
                                listener.confirming();
                            }
                        } else {
                            // Every status other than the two known codes, including null or
                            // empty, counts as a failure.
                            if (listener != null) {
                                listener.failed();
                            }
                        }
                    }
                });
    }


    /**
     * 获取支付宝支付版本号
     */
    public static String getAlipayVersion(Activity activity) {
        // Unlike pay, this runs on the caller's thread.
        PayTask payTask = new PayTask(activity);
        String version = payTask.getVersion();
        return version;
    }

    /**
     * When payV2 returns and the listener is non-null, pay invokes exactly one of these methods
     * per payment, on the main thread.
     */
    public interface PayListener {
        void success();

        void failed();

        void confirming();
    }
}

/*
 * Drives a once-a-second countdown on the main thread toward an absolute deadline in epoch
 * milliseconds, reporting days, hours, minutes and seconds until onFinish.
 */
package com.evvivia.go.common.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownUtil1 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public void start(long deadline, OnCountDownCallBack callBack) {
        // Cancels any running countdown first, so only one tick chain is ever posted.
        onDestroy();
        tick = new Runnable() {
            @Override
            public void run() {
                // Recomputed from the clock each tick, so delays in the handler do not accumulate
                // as drift.
                long left = (deadline - System.currentTimeMillis()) / 1000;
                if (left <= 0) {
                    // Cleared before onFinish so a later onDestroy has nothing to remove.
                    tick = null;
                    callBack.onFinish();
                    return;
                }
                // Splits whole seconds: left 90061 gives 1 day, 1 hour, 1 minute, 1 second.
                callBack.onProcess((int) (left / 86400), (int) (left % 86400 / 3600),
                        (int) (left % 3600 / 60), (int) (left % 60));
                handler.postDelayed(this, 1000);
            }
        };
        handler.post(tick);
    }

    public void onDestroy() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }

    public interface OnCountDownCallBack {
        void onProcess(int d, int h, int m, int s);

        void onFinish();
    }
}

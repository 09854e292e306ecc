/*
 * Writes debug and error lines to Logcat under a fixed tag unless a tag is given; String.valueOf
 * turns a null message into the text "null".
 */
package com.evvivia.go.common.utils.logs;

import android.util.Log;

public class Logger {

    private static final String TAG = "Logger";
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

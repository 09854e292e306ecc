/*
 * Shows short or long toasts, and does nothing when the context is null.
 */
package com.evvivia.nftea.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, CharSequence msg, int duration) {
        if (context != null) {
            // The application context is passed so the toast keeps no reference to an Activity.
            Toast.makeText(context.getApplicationContext(), msg, duration).show();
        }
    }
}

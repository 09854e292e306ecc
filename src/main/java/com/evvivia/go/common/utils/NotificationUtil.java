/*
 * Returns whether the app's notifications are enabled, asked through NotificationManagerCompat for
 * the given context.
 */
package com.evvivia.go.common.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

    public static boolean isNotificationEnable(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

// Stands in for the JPush push service, which is not rebuilt: no device is ever registered.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** No push registration exists, so the id is empty. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}

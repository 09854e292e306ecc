/*
 * Stores the login token in a private preferences file through one process-wide instance. init
 * must run before getToken or setToken, since sp stays null until then.
 */
package com.evvivia.go.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSP {

    private static final UserSP INSTANCE = new UserSP();
    private static final String KEY_TOKEN = "token";

    private SharedPreferences sp;

    public static void init(Context context) {
        INSTANCE.sp = context.getApplicationContext().getSharedPreferences("go_user", Context.MODE_PRIVATE);
    }

    public static UserSP get() {
        return INSTANCE;
    }

    public String getToken() {
        // Returns an empty string, not null, when no token is saved.
        return sp.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        // apply writes to disk in the background; getToken sees the new value at once.
        sp.edit().putString(KEY_TOKEN, token).apply();
    }
}

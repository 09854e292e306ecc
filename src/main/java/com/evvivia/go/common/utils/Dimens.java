/*
 * Converts dimension resources back to dp or sp values, and dp to pixels.
 */
package com.evvivia.go.common.utils;

import android.content.Context;
import android.content.res.Resources;

public class Dimens {

    public static int getDp(Context context, int dimenRes) {
        Resources res = context.getResources();
        // getDimension returns pixels, so dividing by density gives dp: 48 px at density 3 gives
        // 16.
        return Math.round(res.getDimension(dimenRes) / res.getDisplayMetrics().density);
    }

    public static int getSp(Context context, int dimenRes) {
        Resources res = context.getResources();
        return Math.round(res.getDimension(dimenRes) / res.getDisplayMetrics().scaledDensity);
    }

    public static int dp2px(float dp) {
        // Uses system metrics, so no Context is needed; 10 dp at density 2.75 gives 27.5, rounded
        // to 28.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

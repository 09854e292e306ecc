/*
 * Small stateless helpers: short toasts on the application context, countdown splitting, date
 * parsing, star-rating labels, view snapshots and dp-to-pixel conversion.
 */
package com.evvivia.nftea.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import com.evvivia.nftea.app.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseUtils {

    public static void showToast(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * {days, HH, mm, ss} from now until end; days unpadded.
     */
    public static String[] getTimeDifference(long endTime, long nowTime) {
        // Negative spans clamp to zero, so a past end time yields {"0","00","00","00"}. For
        // example, a 90,061,000 ms gap is 90,061 s, giving {"1","01","01","01"}.
        long seconds = Math.max(0, endTime - nowTime) / 1000;
        return new String[]{String.valueOf(seconds / 86400),
                String.format(Locale.US, "%02d", seconds % 86400 / 3600),
                String.format(Locale.US, "%02d", seconds % 3600 / 60),
                String.format(Locale.US, "%02d", seconds % 60)};
    }

    public static long getStandardTime() {
        return System.currentTimeMillis();
    }

    public static long getStringToDate(String date, String pattern) {
        if (date == null) {
            // 0 means either a null date or one the pattern could not parse.
            return 0;
        }
        try {
            Date d = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getRatingLevel(float rating) {
        // Upper bounds are inclusive: 2.0 gives "差", 2.01 gives "一般", and anything above 4 gives
        // "非常满意".
        if (rating <= 1) {
            return "非常差";
        } else if (rating <= 2) {
            return "差";
        } else if (rating <= 3) {
            return "一般";
        } else if (rating <= 4) {
            return "满意";
        }
        return "非常满意";
    }

    public static Bitmap createBitmap(View view) {
        // The view must already be laid out, since a zero width or height makes
        // Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

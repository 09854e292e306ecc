// Stands in for the RichText library; the app only asks it to set up its cache directory.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }
}

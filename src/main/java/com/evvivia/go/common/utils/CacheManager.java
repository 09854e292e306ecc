/*
 * Measures and empties the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Both public methods share cacheDirs; getTotalCacheSize sums file
 * lengths recursively and formats them, while clearAllCache deletes the contents but keeps the
 * directories themselves.
 */
package com.evvivia.go.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class CacheManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File f : children) {
                    delete(f);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        // getExternalCacheDir can return null even when mounted, so the external directory is
        // included only if it exists.
        File ext = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        return ext == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), ext};
    }

    private static long sizeOf(File f) {
        // Plain files contribute their length; a missing path has length 0.
        if (!f.isDirectory()) {
            return f.length();
        }
        long size = 0;
        // listFiles returns null for unreadable directories, which then count as 0 bytes.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                size += sizeOf(c);
            }
        }
        return size;
    }

    private static void delete(File f) {
        // Children go first because File.delete fails on a non-empty directory.
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    /**
     * Units step by 1024: 1536 bytes gives 1.50KB, 1048576 gives 1.00MB; the decimal separator
     * follows the default locale.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024.0);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", size / 1024.0 / 1024);
        }
        return String.format(Locale.getDefault(), "%.2fGB", size / 1024.0 / 1024 / 1024);
    }
}

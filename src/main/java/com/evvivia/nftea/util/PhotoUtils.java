/*
 * Exports a bitmap to shared storage: it ensures the Pictures folder exists, writes the PNG, then
 * requests a media scan. A failure before the scan surfaces as an IOException.
 */
package com.evvivia.nftea.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtils {

    /**
     * Saves the bitmap as PNG into the shared Pictures folder and lets the gallery index it.
     */
    public static void saveFile(Context context, Bitmap bitmap, String fileName) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs is tried only when the folder is missing, and a false result becomes an
        // IOException.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        // A file with the same name is overwritten, and the stream is closed before the scan so
        // the scanner sees the finished file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For PNG the quality argument has no effect, since the format is lossless.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot write " + file);
            }
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }
}

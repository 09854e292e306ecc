// Stands in for PictureSelector: turns a system album/camera result into LocalMedia, each with a compressed JPEG copy.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static final int MAX_SIDE = 1280;
    private static Context context;
    private static boolean square;

    /** Called as the album or camera opens: where copies go and whether they are cropped square. */
    public static void prepare(Context c, boolean cropSquare) {
        context = c.getApplicationContext();
        square = cropSquare;
    }

    public static File cacheDir(Context c) {
        return new File(c.getCacheDir(), "picture");
    }

    /** Picked images (data URI or clip data) or the camera's photo ("data" extra); unreadable ones are left out. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null || context == null) {
            return list;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            add(list, uri.toString(), decode(uri));
        }
        Bitmap photo = data.getParcelableExtra("data");
        add(list, null, photo);
        return list;
    }

    private static Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            o.inJustDecodeBounds = false;
            o.inSampleSize = Math.max(1, Math.max(o.outWidth, o.outHeight) / MAX_SIDE);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static void add(List<LocalMedia> list, String path, Bitmap b) {
        if (b == null) {
            return;
        }
        if (square) {
            int s = Math.min(b.getWidth(), b.getHeight());
            b = Bitmap.createBitmap(b, (b.getWidth() - s) / 2, (b.getHeight() - s) / 2, s, s);
        }
        File dir = cacheDir(context);
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path != null ? path : file.getPath());
        media.setCompressPath(file.getPath());
        list.add(media);
    }
}

/*
 * Starts image-capture or gallery-pick intents for a result, each after calling
 * PictureSelector.prepare with the crop flag, previews a picked image in a full-screen dialog, and
 * empties the PictureSelector cache directory. The four single-image open methods differ only in
 * source and crop flag, and openAlbumMore also limits the pick to the slots left.
 */
package com.evvivia.go.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Opens the system album or camera; the result comes back to onActivityResult and is read with
 * PictureSelector.obtainMultipleResult. "Crap" (crop) variants crop the copy square.
 */
public class PictureUtils {

    public static void openCamera(Activity activity, int requestCode) {
        camera(activity, requestCode, false);
    }

    public static void openCameraAndCrap(Activity activity, int requestCode) {
        camera(activity, requestCode, true);
    }

    public static void openAlbumOne(Activity activity, int requestCode) {
        album(activity, requestCode, false, false);
    }

    public static void openAlbumOneAndCrap(Activity activity, int requestCode) {
        album(activity, requestCode, true, false);
    }

    public static void openAlbumMore(Activity activity, List<LocalMedia> selected, int requestCode, int maxCount) {
        // Slots left: maxCount 9 with 7 selected gives 2, allowing a multi-pick; 8 selected gives
        // 1 and a single pick. selected must not be null.
        int left = maxCount - selected.size();
        // At the limit no intent starts and only a toast shows, so nothing comes back to
        // onActivityResult.
        if (left <= 0) {
            Toast.makeText(activity, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        album(activity, requestCode, false, left > 1);
    }

    private static void camera(Activity activity, int requestCode, boolean crop) {
        PictureSelector.prepare(activity, crop);
        // The same requestCode returns in onActivityResult, so callers tell camera and album
        // results apart by it.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }

    private static void album(Activity activity, int requestCode, boolean crop, boolean multiple) {
        PictureSelector.prepare(activity, crop);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple), requestCode);
    }

    /** Shows the picture at position full screen; a tap closes it. */
    public static void photoPreview(Activity activity, int position, List<LocalMedia> list) {
        // position must be a valid index in list, or get throws.
        LocalMedia media = list.get(position);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        // Shows the compressed copy when one exists, otherwise the original path.
        Glide.with(activity).load(media.isCompressed() ? media.getCompressPath() : media.getPath()).into(image);
        dialog.show();
    }

    /** Deletes the compressed copies. */
    public static void clearCache(Context context) {
        // Deletes only direct children; listFiles returns null when the directory is missing or
        // unreadable, leaving nothing to do.
        File[] files = PictureSelector.cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}

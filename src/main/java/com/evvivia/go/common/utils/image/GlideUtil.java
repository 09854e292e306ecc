/*
 * Loads URLs into ImageViews through Glide, either plainly, with a gray placeholder for avatars,
 * or at a fixed decoded size.
 */
package com.evvivia.go.common.utils.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // One light gray drawable serves both while loading and on failure, so a failed avatar
        // looks like an empty one.
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadSize(Context context, String url, int width, int height, ImageView imageView) {
        // override sets the decoded size in pixels, so the image is loaded at width by height
        // instead of the view's measured size.
        Glide.with(context).load(url).override(width, height).into(imageView);
    }
}

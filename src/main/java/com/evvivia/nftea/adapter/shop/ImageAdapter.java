/*
 * Builds reflected-image views for a gallery-style widget from drawable resource ids. The
 * constructor only sizes the view array. createRefectedBitmap must run before the adapter is
 * shown: until then every slot is null, and getView returns that null. For each id it decodes the
 * bitmap, draws it on a taller canvas with a flipped copy of its lower half beneath, fades that
 * copy out, and wraps the result in a fixed-size ImageView. getCount, getItem and getView all read
 * the same prebuilt array, so convertView is never reused.
 */
package com.evvivia.nftea.adapter.shop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

    /**
     * One view per resource id, in the same order as imageIds. It is filled only by
     * createRefectedBitmap.
     */
    private ImageView[] images;
    private Context context;
    private int[] imageIds;

    public ImageAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
        this.images = new ImageView[imageIds.length];
    }

    @Override
    public int getCount() {
        // The count follows imageIds' length even before any view exists.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, which is consistent only because the array never changes
        // length.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return images[position];
    }

    public void createRefectedBitmap() {
        for (int i = 0; i < imageIds.length; i++) {
            int imageId = imageIds[i];
            Bitmap sourceImage = BitmapFactory.decodeResource(context.getResources(), imageId);
            int width = sourceImage.getWidth();
            int height = sourceImage.getHeight();

            // Vertical flip for the mirrored lower half
            Matrix matrix = new Matrix();
            matrix.setScale(1, -1);

            // Takes rows height/2 to height and flips them. A 200x300 source gives a 200x150
            // strip, and odd heights round down.
            Bitmap reflectionImage = Bitmap.createBitmap(sourceImage, 0, height / 2, width, height / 2, matrix, false);

            // The result is half again as tall as the source, so 200x300 becomes 200x450.
            Bitmap bitmap = Bitmap.createBitmap(width, height + height / 2, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(sourceImage, 0, 0, null);

            Paint paint = new Paint();
            // A default Paint fills opaque black, giving a 4-pixel strip between the image and its
            // reflection.
            canvas.drawRect(0, height, width, height + 4, paint);
            canvas.drawBitmap(reflectionImage, 0, height + 4, null);

            // Fade the reflection out towards the bottom
            Paint paintShader = new Paint();
            paintShader.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // The gradient runs from the source's bottom edge to the result's bottom edge, with
            // alpha going from 0x70 to 0. Under DST_IN the existing pixels keep only the
            // gradient's alpha, so the strip and the reflection fade to transparent while the
            // original above is untouched.
            LinearGradient shader = new LinearGradient(0, sourceImage.getHeight(), 0, bitmap.getHeight(), 0x70ffffff,
                    0x00ffffff, Shader.TileMode.CLAMP);
            paintShader.setShader(shader);

            canvas.drawRect(0, height, width, bitmap.getHeight(), paintShader);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable.setAntiAlias(true);
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(bitmapDrawable);
            // Each cell is a fixed 480x720 pixels, whatever the bitmap's size.
            imageView.setLayoutParams(new Gallery.LayoutParams(480, 720));
            this.images[i] = imageView;
        }
    }
}

/*
 * Renders text into a QR code bitmap with ZXing. It collects optional hints and encodes to a bit
 * matrix. Each module is then painted as a pixel from a solid colour or a pattern image, and an
 * optional centred logo is overlaid.
 */
package com.evvivia.nftea.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrcodeUtils {

    /**
     * A QR code of width x height; dark modules take colorBlack, or the pixel of bitmapBlack (scaled
     * to the size) when given. logoBitmap, when given, is drawn in the centre at logoPercent (0-1)
     * of the width. Returns null for empty content or when encoding fails.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite,
                                            Bitmap logoBitmap, float logoPercent, Bitmap bitmapBlack) {
        // Empty content or a non-positive size returns null before any encoding work.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Each hint is added only when its string is non-empty; otherwise ZXing's defaults apply.
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        if (bitmapBlack != null) {
            // Scaling the pattern image to exactly width by height keeps getPixel(x, y) in range
            // for every pixel the loop reads.
            bitmapBlack = Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Pixels are stored row-major at y * width + x; at width 200, pixel (3, 2)
                    // goes to index 403.
                    pixels[y * width + x] = bitmapBlack != null ? bitmapBlack.getPixel(x, y) : colorBlack;
                } else {
                    pixels[y * width + x] = colorWhite;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The logo is skipped unless logoPercent lies strictly between 0 and 1.
        if (logoBitmap != null && logoPercent > 0 && logoPercent < 1) {
            int logoWidth = (int) (width * logoPercent);
            // Height keeps the logo's aspect ratio: at width 400, height 400 and 0.2, a 100 x 50
            // logo becomes 80 x 40, drawn at (160, 180). The max(1, ...) guards keep the divisor
            // and the size from being zero.
            int logoHeight = logoWidth * logoBitmap.getHeight() / Math.max(1, logoBitmap.getWidth());
            Bitmap logo = Bitmap.createScaledBitmap(logoBitmap, logoWidth, Math.max(1, logoHeight), true);
            new Canvas(bitmap).drawBitmap(logo, (width - logo.getWidth()) / 2f, (height - logo.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}

/*
 * Stamps text in the bottom-right corner of a mutable copy of a bitmap.
 */
package com.mk.hanyu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 图片水印
 */
public class WaterMarkerImageUtil {

    /**
     * 在图片右下角画上文字（白字黑影，字高约为图片宽度的 1/25），返回新的图片，原图不变
     */
    public static Bitmap drawTextToRightBottom(Bitmap bitmap, String text) {
        // getConfig can return null for some bitmaps; the copy then uses ARGB_8888.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = bitmap.copy(config, true);
        int width = result.getWidth();
        int height = result.getHeight();

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // The text size is width / 25 but never below 12 px; a 1000 px wide image gets 40 px text.
        paint.setTextSize(Math.max(12, width / 25f));
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int padding = Math.max(4, width / 50);
        // The text's right edge sits padding px from the border, and y is the baseline, so
        // descenders can reach into the padding; a 1000 px wide image gives 20 px padding.
        float x = width - bounds.width() - padding;
        float y = height - padding;

        Canvas canvas = new Canvas(result);
        canvas.drawText(text, x, y, paint);
        return result;
    }
}

/*
 * Stand-in for the maker's image-editing library (com.valtaza.imgedit, not published): one bitmap
 * sticker, drawn into rect (view pixels) turned by rotation degrees about its centre.
 */
package com.valtaza.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class ImgEditItem {
    public final Bitmap bitmap;
    public final RectF rect = new RectF();
    public float rotation;

    public ImgEditItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Centres the bitmap in a view of w x h, at most half its width and height.
     */
    void place(int w, int h) {
        float scale = Math.min(1f, Math.min(w / 2f / bitmap.getWidth(), h / 2f / bitmap.getHeight()));
        float bw = bitmap.getWidth() * scale, bh = bitmap.getHeight() * scale;
        rect.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
    }

    void draw(Canvas canvas, Paint paint) {
        canvas.save();
        canvas.rotate(rotation, rect.centerX(), rect.centerY());
        canvas.drawBitmap(bitmap, null, rect, paint);
        canvas.restore();
    }

    /**
     * Whether the point lies on the turned sticker.
     */
    boolean contains(float x, float y) {
        double a = Math.toRadians(-rotation);
        float dx = x - rect.centerX(), dy = y - rect.centerY();
        float rx = (float) (dx * Math.cos(a) - dy * Math.sin(a)), ry = (float) (dx * Math.sin(a) + dy * Math.cos(a));
        return Math.abs(rx) <= rect.width() / 2 && Math.abs(ry) <= rect.height() / 2;
    }
}

/*
 * Stand-in for the app's GL line-art filter (a GPUImage filter, not published): a CPU version that
 * draws black lines on white wherever the tone changes within lineSize pixels.
 */
package filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class LineSizeFilter {
    private float lineSize = 1f;

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }

    /**
     * A pixel is black when the tones within a square of radius round(lineSize) around it differ by
     * more than 32, so larger sizes give thicker lines and 0 gives none.
     */
    public Bitmap apply(Bitmap src) {
        int r = Math.round(lineSize), w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h], out = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float min = 255, max = 0;
                for (int j = Math.max(0, y - r); j <= Math.min(h - 1, y + r); j++) {
                    for (int i = Math.max(0, x - r); i <= Math.min(w - 1, x + r); i++) {
                        int c = px[j * w + i];
                        float l = 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
                        min = Math.min(min, l);
                        max = Math.max(max, l);
                    }
                }
                out[y * w + x] = max - min > 32 ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}

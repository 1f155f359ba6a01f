/*
 * Stand-in for the image-edit library's colour tuner (the maker's imgedit, not published): the
 * brightness, saturation and contrast of a picture through one colour matrix.
 */
package imageadjust;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class ImageAdjuster {

    /**
     * Returns a new bitmap; the source is left as it is. Brightness scales the channels (1 keeps
     * them), saturation 1 keeps the colours and 0 gives grey, contrast 0 keeps it and stretches the
     * channels around the middle grey as it grows. Null for a missing or recycled source.
     */
    public static Bitmap adjust(Bitmap src, float brightness, float saturation, float contrast) {
        if (src == null || src.isRecycled()) return null;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1);
        matrix.postConcat(bright);
        float c = 1 + contrast;
        float t = 128 * (1 - c);
        matrix.postConcat(new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0}));
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}

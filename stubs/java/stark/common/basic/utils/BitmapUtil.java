/*
 * Stand-in for the maker's framework (stark.common, not published): bitmap housekeeping.
 */
package stark.common.basic.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    /**
     * Frees the bitmap's pixels, unless it is null or freed already.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}

/*
 * Stand-in for the maker's framework (stark.common, not published): maps a rectangle on a view
 * that shows a video fitted and centred (as VideoView does) to the video's own pixels.
 */
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewUtil {

    /**
     * The rect in video pixels; while the video's size is unknown (0) the view's pixels are taken
     * as the video's.
     */
    public static RectF getRealRect(View view, int videoWidth, int videoHeight, RectF rect) {
        if (videoWidth <= 0 || videoHeight <= 0 || view.getWidth() == 0 || view.getHeight() == 0) return new RectF(rect);
        float scale = Math.min((float) view.getWidth() / videoWidth, (float) view.getHeight() / videoHeight);
        float left = (view.getWidth() - videoWidth * scale) / 2;
        float top = (view.getHeight() - videoHeight * scale) / 2;
        return new RectF((rect.left - left) / scale, (rect.top - top) / scale, (rect.right - left) / scale, (rect.bottom - top) / scale);
    }
}

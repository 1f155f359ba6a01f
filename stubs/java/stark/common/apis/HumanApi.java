/*
 * Stand-in for the maker's remote human-body service (stark.common.apis, not published): body
 * segmentation answers on the main thread with the picture behind the Uri whose background, the
 * pixels close in colour to its top-left corner, is made transparent; a null or unreadable Uri is
 * answered with a failure.
 */
package stark.common.apis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

public class HumanApi {

    public void hmBodySegBmp(Activity activity, Uri uri, VisionAiCallback<Bitmap> callback) {
        LocalAi.run(activity, uri, callback, src -> {
            int bg = src.getPixel(0, 0);
            return LocalAi.map(src, c -> Math.abs(Color.red(c) - Color.red(bg)) + Math.abs(Color.green(c) - Color.green(bg))
                    + Math.abs(Color.blue(c) - Color.blue(bg)) < 60 ? Color.TRANSPARENT : c);
        });
    }
}

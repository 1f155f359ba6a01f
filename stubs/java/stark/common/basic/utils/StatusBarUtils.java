/*
 * Stand-in for the maker's framework (stark.common, not published): lets the screen draw under a
 * transparent status bar, with the given system UI flags (such as light status bar icons).
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public class StatusBarUtils {

    public static void setStatusBarTranslate(Activity activity, int systemUiFlags) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | systemUiFlags);
    }
}

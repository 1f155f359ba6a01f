/*
 * Plain stand-in for the maker's ads and event statistics (stark.common, not published): it shows
 * and records nothing.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    private static final EventStatProxy sInstance = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }
}

/*
 * Plain stand-in for the maker's sign-in service (stark.common, not published): the user centre
 * opens nothing.
 */
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public void goUserCenter(Activity activity) {
    }
}

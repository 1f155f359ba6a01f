/*
 * Stand-in for the maker's framework (stark.common, not published): a runtime permission request
 * through blankj PermissionUtils. "stark.permission.ACCESS_IMAGE_VIDEO" stands for the permissions
 * that read the device's images and videos.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {

    public static Request permission(String permission) {
        return new Request(permission);
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        private Request(String permission) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                permissions = new String[]{permission};
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Calls onGranted at once when every permission is held; otherwise shows why and asks.
         */
        public void request() {
            if (!PermissionUtils.isGranted(permissions) && !TextUtils.isEmpty(desc)) ToastUtils.showLong(desc);
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) callback.onGranted();
                }

                @Override
                public void onDenied() {
                    if (callback != null) callback.onDenied();
                }
            }).request();
        }
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }
}

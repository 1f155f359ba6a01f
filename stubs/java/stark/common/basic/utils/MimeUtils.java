/*
 * Stand-in for the maker's framework (stark.common, not published): tells a video by its MIME
 * type, or by the type its file name gives.
 */
package stark.common.basic.utils;

import java.net.URLConnection;

public class MimeUtils {

    public static boolean isVideoMimeType(String mimeTypeOrPath) {
        if (mimeTypeOrPath == null) return false;
        String type = URLConnection.guessContentTypeFromName(mimeTypeOrPath);
        return (type != null ? type : mimeTypeOrPath).startsWith("video/");
    }
}

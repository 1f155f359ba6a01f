/*
 * Stand-in for the maker's framework (stark.common, not published): tells a video by its MIME
 * type.
 */
package stark.common.basic.utils;

public class MimeUtils {

    public static boolean isVideoMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}

/*
 * Stand-in for the maker's framework (stark.common, not published): paths for work files made from
 * a source file.
 */
package stark.common.basic.utils;

public class WorkPathUtil {

    /**
     * A new path in the app's /videoEdit folder for a video made from srcPath, with its extension.
     */
    public static String generateVideoFilePath(String srcPath) {
        int dot = srcPath.lastIndexOf('.');
        return FileUtil.generateFilePath("/videoEdit", dot > srcPath.lastIndexOf('/') ? srcPath.substring(dot) : ".mp4");
    }
}

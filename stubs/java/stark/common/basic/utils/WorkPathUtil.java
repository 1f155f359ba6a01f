/*
 * Stand-in for the maker's framework (stark.common, not published): new paths for edited works.
 */
package stark.common.basic.utils;

public class WorkPathUtil {

    /**
     * A new path under the app's /work folder with the source video's extension.
     */
    public static String generateVideoFilePath(String srcPath) {
        int dot = srcPath.lastIndexOf('.');
        return FileUtil.generateFilePath("/work", dot > srcPath.lastIndexOf('/') ? srcPath.substring(dot) : ".mp4");
    }
}

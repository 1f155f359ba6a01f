/*
 * Stand-in for the maker's framework (stark.common, not published): new file paths under the app's
 * one storage root (blankj PathUtils.getInternalAppFilesPath, which WorksFragment lists too).
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /**
     * A path that does not exist yet in root + dir, named by the time, with the given extension;
     * the folder is created.
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        FileUtils.createOrExistsDir(folder);
        long time = System.currentTimeMillis();
        File file = new File(folder, time + ext);
        while (file.exists()) file = new File(folder, ++time + ext);
        return file.getPath();
    }
}

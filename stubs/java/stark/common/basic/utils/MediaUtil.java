/*
 * Stand-in for the maker's framework (stark.common, not published): a media file's duration. The
 * host has no media decoder, so it asks Debian's ffprobe.
 */
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class MediaUtil {

    /**
     * The duration in milliseconds, 0 when it cannot be read.
     */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            process.waitFor();
            return Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}

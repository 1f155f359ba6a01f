package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Test clips made with ffmpeg, their facts read with ffprobe, and a wait on the main looper.
 */
final class Clips {

    /** A 64x48 test picture at 10 fps, 2 s, with a 440 Hz tone, or silence when tone is false. */
    static String make(File dir, String name, boolean tone) throws Exception {
        String out = new File(dir, name).getPath();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=64x48:rate=10", "-f", "lavfi",
                "-i", tone ? "sine=frequency=440:duration=2" : "anullsrc=r=44100:cl=mono", "-t", "2", "-shortest",
                "-pix_fmt", "yuv420p", out);
        return out;
    }

    /** ffprobe's value of one entry, e.g. "format=duration" or "stream=width,height". */
    static String probe(String path, String entry) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", path).trim();
    }

    static double seconds(String path) throws Exception {
        return Double.parseDouble(probe(path, "format=duration"));
    }

    /** The mean volume in dB that ffmpeg's volumedetect measures. */
    static double meanVolume(String path) throws Exception {
        String log = run("ffmpeg", "-i", path, "-af", "volumedetect", "-vn", "-f", "null", "-");
        String line = log.substring(log.indexOf("mean_volume:") + 12);
        return Double.parseDouble(line.substring(0, line.indexOf("dB")).trim());
    }

    static String run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(new ArrayList<>(Arrays.asList(cmd))).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        for (String line; (line = reader.readLine()) != null; ) out.append(line).append('\n');
        process.waitFor();
        return out.toString();
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            // The clock moves with the wait, so delayed posts come due too.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
    }
}

package wczh.ypxj.inag;


import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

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

    /** The first frame's pixels as RGB bytes. */
    static byte[] frame(String path) throws Exception {
        return frame(path, "0");
    }

    /** The pixels of the frame shown at the given second, as RGB bytes. */
    static byte[] frame(String path, String second) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", second, "-i", path, "-frames:v", "1", "-f", "rawvideo",
                "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = process.getInputStream().readAllBytes();
        process.waitFor();
        return rgb;
    }

    /** The mean difference of two frames' bytes. */
    static double meanDiff(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) sum += Math.abs((a[i] & 0xFF) - (b[i] & 0xFF));
        return (double) sum / a.length;
    }

    /** The paths of the videos copied into the public Movies collection. */
    static List<String> publicVideos() {
        List<String> paths = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            while (c.moveToNext()) paths.add(c.getString(0));
        }
        return paths;
    }

    /** Lays the list out and taps its row at position. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(new ArrayList<>(Arrays.asList(cmd))).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        for (String line; (line = reader.readLine()) != null; ) out.append(line).append('\n');
        process.waitFor();
        return out.toString();
    }
}

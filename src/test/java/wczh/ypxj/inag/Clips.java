package wczh.ypxj.inag;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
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
 * Test clips made with ffmpeg, their facts read with ffprobe, and taps and drags on the views that
 * edit them.
 */
final class Clips {

    /** A 64x48 test picture at 10 fps, 2 s, with a 440 Hz tone, or silence when tone is false. */
    static String make(File dir, String name, boolean tone) throws Exception {
        return make(dir, name, "testsrc=duration=2:size=64x48:rate=10",
                tone ? "sine=frequency=440:duration=2" : "anullsrc=r=44100:cl=mono", 2);
    }

    /** A 64x48 clip of one colour (a name or 0xRRGGBB) at 10 fps with a tone, of the given seconds. */
    static String make(File dir, String name, String color, int seconds) throws Exception {
        return make(dir, name, "color=c=" + color + ":s=64x48:r=10:d=" + seconds, "sine=duration=" + seconds, seconds);
    }

    /** A clip of the lavfi picture and sound sources, of the given seconds; ffmpeg must succeed. */
    static String make(File dir, String name, String picture, String sound, int seconds) throws Exception {
        dir.mkdirs();
        String out = new File(dir, name).getPath();
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", picture, "-f", "lavfi", "-i", sound,
                "-t", String.valueOf(seconds), "-shortest", "-pix_fmt", "yuv420p", out).inheritIO().start();
        assertTrue("ffmpeg made " + name, process.waitFor() == 0);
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

    /** The pixels of the frame shown at the given second as RGB bytes; a negative time counts from the end. */
    static byte[] frame(String path, double time) throws Exception {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", time < 0 ? "-sseof" : "-ss", String.valueOf(time), "-i", path,
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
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

    /** Lays the list out and gives its row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** Drags a finger across the middle of the view from fromX to toX. */
    static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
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

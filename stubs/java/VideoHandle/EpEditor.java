/*
 * Replacement for the EpMedia video library (VideoHandle, not published): each operation runs one
 * Debian ffmpeg process on a worker thread and reports progress, success or failure to its
 * listener on the main thread.
 */
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.utils.MediaUtil;

public class EpEditor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public enum PTS {ALL}

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /**
     * Burns the video's filter and pictures in; the sound is copied.
     */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.videoPath));
        StringBuilder graph = new StringBuilder("[0:v]" + (video.filter == null ? "null" : video.filter) + "[v0]");
        for (int i = 1; i <= video.draws.size(); i++) {
            EpDraw draw = video.draws.get(i - 1);
            args.addAll(Arrays.asList("-loop", "1", "-i", draw.picPath));
            String angle = String.format(Locale.US, "%f", Math.toRadians(draw.rotate));
            // The picture turns inside a canvas grown to hold it, kept centred where it was.
            graph.append(String.format(Locale.US, ";[%d:v]scale=%d:%d,format=rgba,rotate=%s:c=none:ow=rotw(%s):oh=roth(%s)[p%d]",
                    i, (int) draw.width, (int) draw.height, angle, angle, angle, i));
            String place = draw.width > 0 && draw.height > 0
                    ? String.format(Locale.US, "x=%f-w/2:y=%f-h/2", draw.x + draw.width / 2, draw.y + draw.height / 2)
                    : "x=" + draw.x + ":y=" + draw.y;
            graph.append(String.format(Locale.US, ";[v%d][p%d]overlay=%s:shortest=1[v%d]", i - 1, i, place, i));
        }
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v" + video.draws.size() + "]",
                "-map", "0:a?", "-c:a", "copy", "-pix_fmt", "yuv420p", option.outPath));
        execCmd(args, MediaUtil.getDuration(video.videoPath), listener);
    }

    /**
     * Mixes the audio file into the video at the two volumes; the result is as long as the video.
     */
    public static void music(String videoIn, String audioIn, String out, float videoVolume, float audioVolume, OnEditorListener listener) {
        String graph = String.format(Locale.US, "[0:a]volume=%f[a0];[1:a]volume=%f[a1];[a0][a1]amix=inputs=2:duration=first[a]",
                videoVolume, audioVolume);
        execCmd(Arrays.asList("-i", videoIn, "-stream_loop", "-1", "-i", audioIn, "-filter_complex", graph,
                "-map", "0:v", "-map", "[a]", "-c:v", "copy", "-t", seconds(MediaUtil.getDuration(videoIn)), out),
                MediaUtil.getDuration(videoIn), listener);
    }

    /**
     * Plays the picture and/or the sound backwards.
     */
    public static void reverse(String videoIn, String out, boolean videoReverse, boolean audioReverse, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoIn));
        if (videoReverse) args.addAll(Arrays.asList("-vf", "reverse"));
        if (audioReverse) args.addAll(Arrays.asList("-af", "areverse"));
        args.add(out);
        execCmd(args, MediaUtil.getDuration(videoIn), listener);
    }

    /**
     * Plays the picture and the sound `times` as fast (0.25 to 4).
     */
    public static void changePTS(String videoIn, String out, float times, PTS pts, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoIn));
        // A fine time base keeps every frame of the faster picture.
        args.addAll(Arrays.asList("-vf", String.format(Locale.US, "setpts=PTS/%f", times),
                "-fps_mode", "vfr", "-enc_time_base", "1/1000"));
        // atempo takes 0.5 to 2 per stage, so larger changes are chained.
        List<String> stages = new ArrayList<>();
        float rest = times;
        for (; rest > 2f; rest /= 2f) stages.add("atempo=2");
        for (; rest < 0.5f; rest /= 0.5f) stages.add("atempo=0.5");
        stages.add(String.format(Locale.US, "atempo=%f", rest));
        args.addAll(Arrays.asList("-af", String.join(",", stages)));
        args.add(out);
        execCmd(args, (long) (MediaUtil.getDuration(videoIn) / times), listener);
    }

    /**
     * Runs ffmpeg with these arguments; duration (ms, of the output) turns its progress into a
     * fraction.
     */
    public static void execCmd(List<String> args, long duration, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-v", "error", "-progress", "pipe:1"));
        cmd.addAll(args);
        new Thread(() -> {
            boolean ok;
            try {
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    if (line.startsWith("out_time_us=") && duration > 0 && !line.endsWith("N/A")) {
                        float progress = Math.min(1f, Long.parseLong(line.substring(12)) / 1000f / duration);
                        MAIN.post(() -> listener.onProgress(progress));
                    } else if (!line.contains("=")) {
                        System.err.println("ffmpeg: " + line);
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            MAIN.post(ok ? listener::onSuccess : listener::onFailure);
        }).start();
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}

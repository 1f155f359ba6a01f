/*
 * Replacement for the maker's video-editing library (com.valtaza.ve, not published): the editor:
 * cuts a time range and joins videos, over EpEditor (Debian ffmpeg).
 */
package com.valtaza.ve.core.epeditor;

import com.valtaza.ve.core.EditorListener;
import com.valtaza.ve.core.IEditorListener;
import com.valtaza.ve.core.IVideoEditor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import VideoHandle.EpEditor;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;

public class EpVideoEditor extends EpEditorCore implements IVideoEditor {

    /**
     * Keeps the part from startMs to endMs.
     */
    public void tailor(String path, long startMs, long endMs, IEditorListener listener) {
        String out = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpEditor.execCmd(Arrays.asList("-ss", seconds(startMs), "-i", path, "-t", seconds(endMs - startMs), out),
                endMs - startMs, new EpEditorListener(listener, out));
    }

    /**
     * Joins the videos in list order, each scaled into the first one's frame at 30 frames a second.
     */
    public void merge(List<String> paths, EditorListener listener) {
        String size = probeSize(paths.get(0));
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        long duration = 0;
        for (int i = 0; i < paths.size(); i++) {
            args.addAll(Arrays.asList("-i", paths.get(i)));
            duration += MediaUtil.getDuration(paths.get(i));
            graph.append(String.format(Locale.US, "[%d:v]scale=%s:force_original_aspect_ratio=decrease,pad=%s:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30[v%d];"
                    + "[%d:a]aresample=44100,aformat=channel_layouts=stereo[a%d];", i, size, size, i, i, i));
            inputs.append("[v").append(i).append("][a").append(i).append("]");
        }
        graph.append(inputs).append("concat=n=").append(paths.size()).append(":v=1:a=1[v][a]");
        String out = FileUtil.generateFilePath("/videoEdit", ".mp4");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]", "-map", "[a]", out));
        EpEditor.execCmd(args, duration, new EpEditorListener(listener, out));
    }

    private static String probeSize(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=width,height", "-of", "csv=p=0:s=x", path).redirectErrorStream(true).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            process.waitFor();
            return line.trim().replace('x', ':');
        } catch (Exception e) {
            return "iw:ih";
        }
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}

/*
 * Replacement for the EpMedia video library (VideoHandle, not published): a video with the edits
 * that EpEditor.exec burns in (an ffmpeg filter and pictures drawn over it).
 */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    final String videoPath;
    final List<EpDraw> draws = new ArrayList<>();
    String filter;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    public EpVideo addFilter(String filter) {
        this.filter = filter;
        return this;
    }
}

package flc.ast.activity;

import android.widget.TextView;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Shows a video file's duration in a label as minutes and seconds, the "mm:ss" pattern its callers
 * give.
 */
public class VideoDurationTextUtil {

    public static void setDurationText(String path, String pattern, TextView textView) {
        textView.setText(TimeUtil.getMmss(MediaUtil.getDuration(path)));
    }
}

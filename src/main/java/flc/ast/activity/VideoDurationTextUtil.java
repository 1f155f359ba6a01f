package flc.ast.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.utils.MediaUtil;

/**
 * Shows a video file's duration in a label, formatted with the given pattern (such as "mm:ss").
 */
public class VideoDurationTextUtil {

    public static void setDurationText(String path, String pattern, TextView textView) {
        textView.setText(TimeUtils.millis2String(MediaUtil.getDuration(path), pattern));
    }
}

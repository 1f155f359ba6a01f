/*
 * Replacement for the bottom track view library (com.banshengyanyu.bottomtrackviewlib, not
 * served): the bottom track
 * holding the clip track of one video.
 */
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class ScrollClipVideoTrackView extends FrameLayout {
    private final ClipVideoTrackView clipVideoTrackView;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipVideoTrackView = new ClipVideoTrackView(context);
        addView(clipVideoTrackView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public ClipVideoTrackView getClipVideoTrackView() {
        return clipVideoTrackView;
    }

    /**
     * Shows the video's time line (duration ms) with the range startMs to endMs selected; the
     * speed does not change the clip times.
     */
    public void loadVideo(String path, long duration, boolean showThumbnails, long startMs, long endMs, float speed) {
        clipVideoTrackView.load(duration, startMs, endMs);
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        clipVideoTrackView.listener = listener;
    }
}

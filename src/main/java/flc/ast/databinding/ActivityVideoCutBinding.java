/*
 * Exposes eleven named views of the VideoCut layout as final fields set once on top of
 * ViewDataBinding. They include a ScrollClipVideoTrackView, a VideoView, a SeekBar and three
 * TextViews. Callers read the fields directly; nothing here listens to or changes the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityVideoCutBinding extends ViewDataBinding {

    @NonNull
    public final ScrollClipVideoTrackView clipVideoTrackView;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivVideoCutBack;

    @NonNull
    public final ImageView ivVideoCutRight;

    @NonNull
    public final ImageView ivVideoCutSave;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final SeekBar sbVideoCut;

    /**
     * tvVideoCutEndTime, tvVideoCutStartTime and tvVideoCutTime share the TextView type, so only
     * argument position keeps them apart.
     */
    @NonNull
    public final TextView tvVideoCutEndTime;

    @NonNull
    public final TextView tvVideoCutStartTime;

    @NonNull
    public final TextView tvVideoCutTime;

    @NonNull
    public final VideoView videoView;

    /**
     * Views arrive in the alphabetical order of their ids, clipVideoTrackView first and videoView
     * last. The subclass supplies them from slots 1 to 11, so any reordering of these parameters
     * must be mirrored there.
     */
    protected ActivityVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollClipVideoTrackView clipVideoTrackView, StkEvent1Container event1Container,
            ImageView ivVideoCutBack, ImageView ivVideoCutRight, ImageView ivVideoCutSave,
            ImageView ivVideoPlay, SeekBar sbVideoCut, TextView tvVideoCutEndTime,
            TextView tvVideoCutStartTime, TextView tvVideoCutTime, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipVideoTrackView = clipVideoTrackView;
        this.event1Container = event1Container;
        this.ivVideoCutBack = ivVideoCutBack;
        this.ivVideoCutRight = ivVideoCutRight;
        this.ivVideoCutSave = ivVideoCutSave;
        this.ivVideoPlay = ivVideoPlay;
        this.sbVideoCut = sbVideoCut;
        this.tvVideoCutEndTime = tvVideoCutEndTime;
        this.tvVideoCutStartTime = tvVideoCutStartTime;
        this.tvVideoCutTime = tvVideoCutTime;
        this.videoView = videoView;
    }
}

/*
 * Holds final references to the video-speed screen's views plus itemTopStyle, which is the binding
 * of an included layout rather than a view. Values come from the subclass constructor, which casts
 * them out of the mapBindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ItemTopStyleBinding itemTopStyle;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final StkEvent1Container rlContainer;

    @NonNull
    public final StkRecycleView rvSpeed;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Parameter order differs from slot order: videoView is taken from slot 2 and itemTopStyle
     * from slot 1. The subclass must therefore pass each cast to its named parameter, not by slot
     * number.
     */
    protected ActivityVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VideoView videoView, ItemTopStyleBinding itemTopStyle, ImageView ivPlay,
            StkEvent1Container rlContainer, StkRecycleView rvSpeed, SeekBar sbSize,
            TextView tvEndTime, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.itemTopStyle = itemTopStyle;
        this.ivPlay = ivPlay;
        this.rlContainer = rlContainer;
        this.rvSpeed = rvSpeed;
        this.sbSize = sbSize;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }
}

/*
 * Holds direct references to the views of a video filter screen, so code reaches the player, play
 * button, seek bar, time labels, filter list and container through final fields without id
 * lookups. A subclass resolves each view and passes it in, and the constructor stores them after
 * handing the root and local field count to ViewDataBinding.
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

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * The included top bar is exposed as its own binding object, not as a plain view, so its widgets
   * are reached through it.
   */
  @NonNull
  public final ItemTopStyleBinding itemTopStyle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkEvent1Container rlContainer;

  @NonNull
  public final StkRecycleView rvFilter;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ItemTopStyleBinding itemTopStyle, ImageView ivPlay,
      StkEvent1Container rlContainer, StkRecycleView rvFilter, SeekBar sbSize, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.itemTopStyle = itemTopStyle;
    this.ivPlay = ivPlay;
    this.rlContainer = rlContainer;
    this.rvFilter = rvFilter;
    this.sbSize = sbSize;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}

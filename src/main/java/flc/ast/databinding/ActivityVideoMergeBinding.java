/*
 * Keeps direct references to the views of a video merge screen, so code reaches the player, play
 * button, seek bar, time labels and merge list through final fields without id lookups. A subclass
 * resolves each view and passes it in, and the constructor stores them after handing the root and
 * local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoMergeBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * The included top bar, kept as a binding so its own views are reached through it.
   */
  @NonNull
  public final ItemTopStyleBinding itemTopStyle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final StkRecycleView rvMerge;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityVideoMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ItemTopStyleBinding itemTopStyle, ImageView ivPlay,
      StkRelativeLayout rlContainer, StkRecycleView rvMerge, SeekBar sbSize, TextView tvEndTime,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.itemTopStyle = itemTopStyle;
    this.ivPlay = ivPlay;
    this.rvMerge = rvMerge;
    this.sbSize = sbSize;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}

/*
 * Exposes the views of a video rotate screen as final fields: the player, play and rotate buttons,
 * seek bar, time labels and the included top bar, here named titleBar. A subclass resolves the
 * views and passes them in, and the constructor stores them after handing the root and local field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoRotateBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * An ItemTopStyleBinding for the included top bar; code must use the name titleBar to reach it.
   */
  @NonNull
  public final ItemTopStyleBinding titleBar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityVideoRotateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ItemTopStyleBinding titleBar, ImageView ivPlay, ImageView ivRotate,
      StkRelativeLayout rlContainer, SeekBar sbSize, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.titleBar = titleBar;
    this.ivPlay = ivPlay;
    this.ivRotate = ivRotate;
    this.sbSize = sbSize;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}

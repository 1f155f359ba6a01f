/*
 * Gives final-field access to the views of a video preview screen: the player, play and save
 * buttons, seek bar, time labels and event container, plus the included top bar binding. A
 * subclass resolves each view and passes it in, and the constructor stores them after giving the
 * root and local field count to ViewDataBinding.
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

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ItemTopStyleBinding itemTopStyle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  /**
   * The container is typed as StkEvent1Container, so callers get that class's own methods without
   * a cast.
   */
  @NonNull
  public final StkEvent1Container rlContainer;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ItemTopStyleBinding itemTopStyle, ImageView ivPlay, ImageView ivSave,
      StkEvent1Container rlContainer, SeekBar sbSize, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.itemTopStyle = itemTopStyle;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.rlContainer = rlContainer;
    this.sbSize = sbSize;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}

/*
 * Declares typed view references for the reverse-playback video screen: a VideoView, the included
 * top bar, play and mode images, a seek bar and two time labels. A subclass supplies the inflated
 * views, and the constructor forwards the root and field count to ViewDataBinding and keeps all of
 * them except rlContainer.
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

public abstract class ActivityVideoBackPlayBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * Holds the included top-bar binding that the subclass registers as its contained binding.
   */
  @NonNull
  public final ItemTopStyleBinding includeTitle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView tvBackPlay;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ImageView tvNormal;

  @NonNull
  public final TextView tvCurrentTime;

  // rlContainer is passed in but not kept as a field
  public ActivityVideoBackPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView videoView, ItemTopStyleBinding includeTitle, ImageView ivPlay,
      StkRelativeLayout rlContainer, SeekBar seekBar, ImageView tvBackPlay, TextView tvTotalTime,
      ImageView tvNormal, TextView tvCurrentTime) {
    // _localFieldCount is the number of observable slots the base class reserves; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.includeTitle = includeTitle;
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvBackPlay = tvBackPlay;
    this.tvTotalTime = tvTotalTime;
    this.tvNormal = tvNormal;
    this.tvCurrentTime = tvCurrentTime;
  }
}

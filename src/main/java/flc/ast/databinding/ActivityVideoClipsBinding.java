/*
 * Declares typed view references for the video clipping screen: a VideoView, a
 * ScrollClipVideoTrackView, the included top bar, a play image, a container, a seek bar and two
 * time labels. The constructor forwards the root and field count to ViewDataBinding and stores
 * every view it receives.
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

public abstract class ActivityVideoClipsBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ScrollClipVideoTrackView trackView;

  @NonNull
  public final ItemTopStyleBinding includeTitle;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Unlike the other screens, the outer container is kept as a field here, typed
   * StkEvent1Container.
   */
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * Parameter order must match the casts in the subclass, which reads slots 3, 7, 1, 8, 2, 4, 6, 5
   * in that sequence.
   */
  public ActivityVideoClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ScrollClipVideoTrackView trackView, ItemTopStyleBinding includeTitle,
      ImageView ivPlay, StkEvent1Container container, SeekBar seekBar, TextView tvTotalTime,
      TextView tvCurrentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.trackView = trackView;
    this.includeTitle = includeTitle;
    this.ivPlay = ivPlay;
    this.container = container;
    this.seekBar = seekBar;
    this.tvTotalTime = tvTotalTime;
    this.tvCurrentTime = tvCurrentTime;
  }
}

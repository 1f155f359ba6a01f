/*
 * Gives the video sticker screen's code final-field access to its views: the player, play button,
 * sticker overlay, sticker list, seek bar and time labels, along with the included top bar as
 * titleBar. A subclass resolves each view and passes it in, and the constructor stores them after
 * giving the root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoStickerBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ItemTopStyleBinding titleBar;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The sticker overlay; its layout id is ivStickerView, not stickerView.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, ItemTopStyleBinding titleBar, ImageView ivPlay,
      StickerView stickerView, StkRelativeLayout rlContainer, StkRecycleView rvSticker,
      SeekBar sbSize, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.titleBar = titleBar;
    this.ivPlay = ivPlay;
    this.stickerView = stickerView;
    this.rvSticker = rvSticker;
    this.sbSize = sbSize;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}

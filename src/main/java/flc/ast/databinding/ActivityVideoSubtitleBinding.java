/*
 * Holds final references to the views of a video subtitle screen: the player, subtitle text field,
 * play and save buttons, subtitle list, seek bar, time labels, text sticker overlay and the
 * included top bar. A subclass resolves each view and passes it to the constructor, which stores
 * them after giving the root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final StkEditText subtitleEdit;

  @NonNull
  public final ItemTopStyleBinding itemTopStyle;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StkRecycleView rvSubtitle;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextStickerView textSticker;

  /**
   * tvStartTime comes before tvEndTime in this parameter list, so a caller must pass the start
   * label first; swapping them would swap what the two fields show.
   */
  public ActivityVideoSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView videoView, StkEditText subtitleEdit,
      ItemTopStyleBinding itemTopStyle, ImageView ivPlay, ImageView ivSave,
      StkRelativeLayout rlContainer, StkRecycleView rvSubtitle, SeekBar sbSize, TextView tvStartTime,
      TextView tvEndTime, TextStickerView textSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.subtitleEdit = subtitleEdit;
    this.itemTopStyle = itemTopStyle;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.rvSubtitle = rvSubtitle;
    this.sbSize = sbSize;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.textSticker = textSticker;
  }
}

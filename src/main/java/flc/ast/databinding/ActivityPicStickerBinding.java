/*
 * Declares typed view references for the sticker-editing screen: the included top bar, a base
 * image, the image container, a sticker list and a StickerView. The constructor forwards the root
 * and field count to ViewDataBinding and stores every view except rlContainer.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicStickerBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopStyleBinding itemTopStyle;

  @NonNull
  public final ImageView ivImage;

  /**
   * Both rlContainer and rlImage arrive as StkRelativeLayout; only rlImage is kept.
   */
  @NonNull
  public final StkRelativeLayout rlImage;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final StickerView stickerView;

  // rlContainer is passed in but not kept as a field
  public ActivityPicStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopStyleBinding topStyle, ImageView ivImage, StkRelativeLayout rlContainer,
      StkRelativeLayout rlImage, StkRecycleView rvSticker, StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The topStyle parameter is stored as itemTopStyle, which the subclass registers as its
    // contained binding.
    this.itemTopStyle = topStyle;
    this.ivImage = ivImage;
    this.rlImage = rlImage;
    this.rvSticker = rvSticker;
    this.stickerView = stickerView;
  }
}

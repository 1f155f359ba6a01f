/*
 * Exposes the text-sticker screen's views to activity code as final, non-null fields. These cover
 * the text input, the two image views, the sticker view, the color list, the image container and
 * the included top bar binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicFontBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText editText;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView confirmView;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final StkRecycleView recyclerView;

  @NonNull
  public final TextStickerView stickerView;

  /**
   * Takes the views in a fixed order that the subclass's casts must match. It passes the root and
   * the local field count to ViewDataBinding, then stores the references, so each field is set
   * before any subclass code runs.
   */
  public ActivityPicFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText editText, ItemTopStyleBinding topStyle, ImageView imageView,
      ImageView confirmView, StkRelativeLayout container, StkRelativeLayout containerLayout,
      StkRecycleView recyclerView, TextStickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.topStyle = topStyle;
    this.imageView = imageView;
    this.confirmView = confirmView;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.stickerView = stickerView;
  }
}

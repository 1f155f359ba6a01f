/*
 * Holds the nine-grid screen's crop view, zoomable image, save button and included top bar binding
 * as final, non-null fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicNineBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  @NonNull
  public final ImageViewTouch imageTouch;

  @NonNull
  public final ImageView saveView;

  /**
   * Passes the root and the local field count to ViewDataBinding, then keeps the four references
   * the subclass hands in, in the order its casts supply them.
   */
  public ActivityPicNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropView, ItemTopStyleBinding topStyle, ImageViewTouch imageTouch,
      ImageView saveView, StkRelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.topStyle = topStyle;
    this.imageTouch = imageTouch;
    this.saveView = saveView;
  }
}

/*
 * Holds typed references to the cropping screen's views, including the included top bar's own
 * binding, for activity code to use directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPicClipsBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  @NonNull
  public final ImageViewTouch imageTouch;

  @NonNull
  public final ImageView tailorImage;

  @NonNull
  public final StkEvent1Container container;

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores each reference; the subclass supplies them already cast from its
   * bindings array.
   */
  public ActivityPicClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropView, ItemTopStyleBinding topStyle, ImageViewTouch imageTouch,
      ImageView tailorImage, StkEvent1Container container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.topStyle = topStyle;
    this.imageTouch = imageTouch;
    this.tailorImage = tailorImage;
    this.container = container;
  }
}

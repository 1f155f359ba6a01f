/*
 * Exposes the drawing screen's views as final, non-null fields: the drawing surface, base image,
 * eraser button, image container, pen color list and size bar, plus the included top bar binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicPaintBinding extends ViewDataBinding {
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ItemTopStyleBinding topStyle;

  @NonNull
  public final ImageView eraserView;

  @NonNull
  public final ImageView paintImage;

  @NonNull
  public final StkRelativeLayout imageLayout;

  @NonNull
  public final StkRecycleView penColorList;

  @NonNull
  public final SeekBar sizeBar;

  /**
   * Views arrive in the order the subclass casts them from its bindings array. ViewDataBinding
   * receives the root and the local field count first, then each reference is stored.
   */
  public ActivityPicPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawingView drawingView, ItemTopStyleBinding topStyle, ImageView eraserView,
      ImageView paintImage, StkRelativeLayout container, StkRelativeLayout imageLayout,
      StkRecycleView penColorList, SeekBar sizeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawingView = drawingView;
    this.topStyle = topStyle;
    this.eraserView = eraserView;
    this.paintImage = paintImage;
    this.imageLayout = imageLayout;
    this.penColorList = penColorList;
    this.sizeBar = sizeBar;
  }
}

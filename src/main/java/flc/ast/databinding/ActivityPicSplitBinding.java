/*
 * Declares typed view references for the picture-split screen: the included top bar, an
 * orientation image and a zoomable SubsamplingScaleImageView. A subclass passes in the inflated
 * views, and the constructor hands the root and field count to ViewDataBinding before keeping
 * three of the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicSplitBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopStyleBinding itemTopStyle;

  @NonNull
  public final ImageView ivOrientation;

  @NonNull
  public final SubsamplingScaleImageView scaleImgView;

  // rlContainer is passed in but not kept as a field
  public ActivityPicSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopStyleBinding topStyle, ImageView ivOrientation, StkRelativeLayout rlContainer,
      SubsamplingScaleImageView scaleImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The topStyle parameter is stored as itemTopStyle, which is the field the subclass registers
    // as its contained binding.
    this.itemTopStyle = topStyle;
    this.ivOrientation = ivOrientation;
    this.scaleImgView = scaleImgView;
  }
}

/*
 * Gives activity code typed, non-null handles on the adjustment screen's views. These are a
 * preview image, three row layouts each paired with a SeekBar and an ImageView, the container
 * layout, and the included top bar binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicParameterBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopStyleBinding topStyle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final SeekBar firstSeekBar;

  @NonNull
  public final SeekBar secondSeekBar;

  @NonNull
  public final SeekBar thirdSeekBar;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * A subclass supplies the views in this parameter order. The constructor passes the root and the
   * local field count to ViewDataBinding, then stores the references it keeps.
   */
  public ActivityPicParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopStyleBinding topStyle, ImageView imageView, StkRelativeLayout container,
      RelativeLayout firstLayout, StkRelativeLayout containerLayout, RelativeLayout secondLayout,
      RelativeLayout thirdLayout, StkRecycleView recyclerView, SeekBar firstSeekBar,
      SeekBar secondSeekBar, SeekBar thirdSeekBar, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topStyle = topStyle;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.containerLayout = containerLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    // The three SeekBars, like the row layouts and the images, are kept as separate first, second
    // and third fields, so each row is addressed by name.
    this.firstSeekBar = firstSeekBar;
    this.secondSeekBar = secondSeekBar;
    this.thirdSeekBar = thirdSeekBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }
}

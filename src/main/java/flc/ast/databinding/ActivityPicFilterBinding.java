/*
 * Gives activity code typed, non-null references to the filter screen's preview image, event
 * container and filter list, plus the included top bar binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopStyleBinding topStyle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final StkRecycleView recyclerView;

  /**
   * Stores each reference supplied by the subclass after passing the root and the observed local
   * field count on to ViewDataBinding.
   */
  public ActivityPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTopStyleBinding topStyle, ImageView imageView, StkEvent1Container container,
      StkRecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topStyle = topStyle;
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}

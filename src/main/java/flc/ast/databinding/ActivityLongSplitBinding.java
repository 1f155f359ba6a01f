/*
 * Holds typed references to the long-split screen's six views in single-letter fields, each set
 * once by the constructor after ViewDataBinding is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityLongSplitBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final StkLinearLayout d;
    @NonNull
    public final SubsamplingScaleImageView e;
    @NonNull
    public final TextView f;
  /**
   * Parameters map to fields in order: container to a, ivLongSplitBack to b, ivLongSplitSave to c,
   * llLongSplitSwitch to d, mySubImgView to e and tvLongSplitSwitchText to f. Callers must use
   * these letters.
   */
  public ActivityLongSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
    , stark.common.basic.view.container.StkEvent1Container container
    , android.widget.ImageView ivLongSplitBack
    , android.widget.ImageView ivLongSplitSave
    , stark.common.basic.view.container.StkLinearLayout llLongSplitSwitch
    , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView mySubImgView
    , android.widget.TextView tvLongSplitSwitchText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.a = container;
      this.b = ivLongSplitBack;
      this.c = ivLongSplitSave;
      this.d = llLongSplitSwitch;
      this.e = mySubImgView;
      this.f = tvLongSplitSwitchText;
  }
}

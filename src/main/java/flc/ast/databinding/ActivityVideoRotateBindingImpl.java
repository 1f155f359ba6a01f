/*
 * Connects the rotate screen's binding to its views: the public constructor has mapBindings gather
 * nine slots from the inflated tree, and the private one casts them into the parent's fields and
 * registers titleBar as a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this object and then pass the call on to titleBar; mDirtyFlags,
 * changed in these methods under this object's lock, says whether a rebind is due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoRotateBindingImpl extends ActivityVideoRotateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Nine slots: 0 the root LinearLayout, 1 the included top bar, 2 to 8 the views by id, with
    // ivRotate at 7 and ivPlay at 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {wczh.ypxj.inag.R.layout.item_top_style});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(wczh.ypxj.inag.R.id.rl_container, 2);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.VideoView, 3);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.sbSize, 4);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.tvStartTime, 5);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.tvEndTime, 6);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.ivRotate, 7);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPlay, 8);
  }

  public ActivityVideoRotateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityVideoRotateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is titleBar, which onFieldChange receives as id 0. bindings[8]
    // becomes ivPlay and bindings[7] ivRotate, and bindings[6] precedes bindings[5] because the
    // parent takes the end time label before the start one.
    super(bindingComponent, root, 1
        , (VideoView) bindings[3]
        , (ItemTopStyleBinding) bindings[1]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (StkRelativeLayout) bindings[2]
        , (SeekBar) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    setContainedBinding(this.titleBar);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // titleBar's own pending state is folded in, so an unbound change in the top bar alone keeps
    // this returning true.
    if (titleBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItemTopStyle((ItemTopStyleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemTopStyle(ItemTopStyleBinding ItemTopStyle, int fieldId) {
    // 0 stands for any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
              // A change to any titleBar property sets bit 0x1; other field ids leave the flags
              // alone and return false.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}

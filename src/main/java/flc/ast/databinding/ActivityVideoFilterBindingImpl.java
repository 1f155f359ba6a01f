/*
 * Builds the filter screen binding by collecting the inflated views into a nine-slot array once
 * and casting each slot into the parent's typed fields. The included top bar is kept as a child
 * binding, so invalidation, pending checks, lifecycle owner changes and rebinds are passed on to
 * it. mDirtyFlags marks what needs rebinding, and these methods change it while holding this
 * object's lock; executeBindings clears it before rebinding the child.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoFilterBindingImpl extends ActivityVideoFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Nine slots: 0 is the root LinearLayout, 1 the included top bar, and 2 to 8 the views looked
    // up by id below; the constructor passes the same count of 9 to mapBindings.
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
    sViewsWithIds.put(wczh.ypxj.inag.R.id.rvFilter, 7);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPlay, 8);
  }

  public ActivityVideoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 covers the top bar binding, which reaches onFieldChange as local field
    // id 0. Each index must match a slot set in the static block, for example bindings[3] is the
    // view with id VideoView, and bindings[6] goes to tvEndTime before bindings[5] to tvStartTime
    // because the parent lists the end label first.
    super(bindingComponent, root, 1
        , (VideoView) bindings[3]
        , (ItemTopStyleBinding) bindings[1]
        , (ImageView) bindings[8]
        , (StkEvent1Container) bindings[2]
        , (StkRecycleView) bindings[7]
        , (SeekBar) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    setContainedBinding(this.itemTopStyle);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with just bit 0x2, so hasPendingBindings reports
        // true until the next executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    itemTopStyle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (itemTopStyle.hasPendingBindings()) {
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
    itemTopStyle.setLifecycleOwner(lifecycleOwner);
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
              // Bit 0x1 marks the top bar as changed; returning true tells the data binding
              // runtime a rebind is needed.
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
    executeBindingsOn(itemTopStyle);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemTopStyle
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the video sticker screen: mapBindings gathers ten slots from the inflated tree and the
 * private constructor casts each into the parent's fields. titleBar, the included top bar, is made
 * a child binding so invalidation, pending checks, lifecycle owner changes and rebinds reach it.
 * mDirtyFlags, changed under this object's lock, records pending work; executeBindings zeroes it
 * and then rebinds titleBar.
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

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoStickerBindingImpl extends ActivityVideoStickerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Ten slots: 0 the root LinearLayout, 1 the included top bar and 2 to 9 the eight views listed
    // by id; mapBindings must receive the same count of 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {wczh.ypxj.inag.R.layout.item_top_style});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(wczh.ypxj.inag.R.id.rl_container, 2);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.VideoView, 3);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.ivStickerView, 4);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.sbSize, 5);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.tvStartTime, 6);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.tvEndTime, 7);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.rvSticker, 8);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPlay, 9);
  }

  public ActivityVideoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityVideoStickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the static block: bindings[4] is the ivStickerView id cast to StickerView,
    // bindings[9] is ivPlay, and bindings[7] goes to tvEndTime before bindings[6] to tvStartTime
    // because the parent lists the end time first. The 1 is the lone observed field, titleBar,
    // reported to onFieldChange as id 0.
    super(bindingComponent, root, 1
        , (VideoView) bindings[3]
        , (ItemTopStyleBinding) bindings[1]
        , (ImageView) bindings[9]
        , (StickerView) bindings[4]
        , (StkRelativeLayout) bindings[2]
        , (StkRecycleView) bindings[8]
        , (SeekBar) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    setContainedBinding(this.titleBar);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x2 set, discarding the all-ones starting value, then invalidates
        // titleBar and asks for a rebind.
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
              // Sets bit 0x1 for any titleBar property change; returning true tells the runtime a
              // rebind is needed.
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

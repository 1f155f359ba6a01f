/*
 * Binds the video subtitle screen's layout to typed fields. The constructor collects the root's
 * views into an array by slot, hands them typed to the superclass, and links the included top bar
 * so its changes reach this binding. mDirtyFlags tracks pending work: bit 0 is set when the top
 * bar reports a change, and bit 1 is set by invalidateAll. executeBindings clears both bits and
 * rebinds only the top bar. No variables are bound, so setVariable returns true for any id without
 * storing anything.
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

import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Slots 7 to 11 hold the text field, the colour list, play, save and the text sticker; twelve slots
 * in all.
 */
public class ActivityVideoSubtitleBindingImpl extends ActivityVideoSubtitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Capacity 12 must equal the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The root view in slot 0 includes item_top_style, and that include's binding takes slot 1 of
    // the bindings array.
    sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {wczh.ypxj.inag.R.layout.item_top_style});
    // Each id maps to its view's slot in the bindings array; slots 2 to 6 are the container, the
    // video view, the seek bar and the start and end time labels.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(wczh.ypxj.inag.R.id.rl_container, 2);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.VideoView, 3);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.sbSize, 4);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.tvStartTime, 5);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.tvEndTime, 6);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.subtitleEdit, 7);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.rvSubtitle, 8);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPlay, 9);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.ivSave, 10);
    sViewsWithIds.put(wczh.ypxj.inag.R.id.textSticker, 11);
  }

  public ActivityVideoSubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityVideoSubtitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields: the top bar, watched as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (VideoView) bindings[3]
        , (StkEditText) bindings[7]
        , (ItemTopStyleBinding) bindings[1]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (StkRelativeLayout) bindings[2]
        , (StkRecycleView) bindings[8]
        , (SeekBar) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextStickerView) bindings[11]
        );
    // Links the top bar to this binding, so its rebinds are driven from here and not on its own.
    setContainedBinding(this.itemTopStyle);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is set here; the top bar is invalidated separately and a rebind is requested
        // after.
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
    // Pending work in the top bar counts as pending for this screen, even when this binding's own
    // flags are zero.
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
              // Setting bit 0 keeps hasPendingBindings true until executeBindings runs.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the top bar rebinds, so a change raised during that rebind
      // sets them again and is not lost.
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

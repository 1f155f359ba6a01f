/*
 * Creates the drawing screen's binding from its root view and feeds the views it finds into
 * ActivityPicPaintBinding. Its one nested binding, for the item_top_style layout, is treated as
 * local field 0. That binding is invalidated, checked for pending work, given the lifecycle owner
 * and run alongside this binding. No variables are bound, so executeBindings only resets the dirty
 * flags before handing off to the nested binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityPicPaintBindingImpl extends ActivityPicPaintBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the include is declared inside the root at slot 0, and its binding
        // takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {wczh.ypxj.inag.R.layout.item_top_style});
        // For example, R.id.sbSize goes to slot 7 and becomes the SeekBar argument, and
        // R.id.drawingView goes to slot 5 and becomes the DrawingView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivPaintImage, 4);
        sViewsWithIds.put(R.id.drawingView, 5);
        sViewsWithIds.put(R.id.ivEraser, 6);
        sViewsWithIds.put(R.id.sbSize, 7);
        sViewsWithIds.put(R.id.rvPenColor, 8);
    }

    public ActivityPicPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPicPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the nested top bar binding.
        super(bindingComponent, root, 1
            , (com.vilyever.drawingview.DrawingView) bindings[5]
            , (flc.ast.databinding.ItemTopStyleBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the top bar binding before the first invalidation.
        setContainedBinding(this.topStyle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the nested binding still has work, even with the local flags at zero.
        if (topStyle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((flc.ast.databinding.ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(flc.ast.databinding.ItemTopStyleBinding TopStyle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks bit 0x1 for a field id 0 change from the top bar. Other field ids
                        // return false and leave the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing happens under the same lock used by invalidateAll and onChangeTopStyle.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Populates ActivityVideoBackPlayBinding from an inflated layout and keeps the included title
 * bar's binding in step. mapBindings scans the root into 10 slots using one include rule and eight
 * id entries; the constructor casts the slots into the base parameter order, links the child and
 * marks everything dirty. mDirtyFlags is the only mutable state: invalidateAll sets it to 0x2, a
 * whole-object change in the child ORs in 0x1, and executeBindings clears it before binding the
 * child.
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

import wczh.ypxj.inag.R;

public class ActivityVideoBackPlayBindingImpl extends ActivityVideoBackPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include in the root becomes its own ItemTopStyleBinding in slot 1, which is later
        // stored as includeTitle.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        // Id names and base field names differ. R.id.VideoView in slot 3 becomes videoView, sbSize
        // in slot 4 becomes seekBar, tvStartTime in slot 5 becomes tvCurrentTime, and tvEndTime in
        // slot 6 becomes tvTotalTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.tvNormal, 7);
        sViewsWithIds.put(R.id.tvBackPlay, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
    }

    public ActivityVideoBackPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots span index 0 through 9, the highest used by R.id.ivPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBackPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's order: videoView (3), includeTitle (1), ivPlay
        // (9), rlContainer (2), seekBar (4), tvBackPlay (8), tvTotalTime (6), tvNormal (7) and
        // tvCurrentTime (5).
        super(bindingComponent, root, 1
            , (VideoView) bindings[3]
            , (ItemTopStyleBinding) bindings[1]
            , (ImageView) bindings[9]
            , (StkRelativeLayout) bindings[2]
            , (SeekBar) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            );
        // Lets rebind requests from the title binding propagate to this binding.
        setContainedBinding(this.includeTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just bit 0x2, dropping any bit 0x1 that was already set.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached when this binding's own flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding's observers tied to the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the only one counted, is the included title binding.
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child binds keeps any bit that is set during that bind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the picture-parameter screen's inflated view tree to typed references and keeps one
 * included top-bar binding in step with it. Two static tables, one for the include and one for
 * view ids, tell mapBindings which of 15 array slots each view fills. The private constructor
 * passes those slots to the superclass, registers the included binding and marks everything dirty.
 * The layout declares no variables, so the only state is mDirtyFlags. invalidateAll and change
 * reports from the included binding set it, and executeBindings clears it before running the
 * included binding's pending work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wczh.ypxj.inag.R;

public class ActivityPicParameterBindingImpl extends ActivityPicParameterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include found inside the root view (slot 0) is bound as its own ItemTopStyleBinding
        // and placed in slot 1; slots 2 to 14 come from the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        // Each entry pairs a view id with its array slot. For example, R.id.sbLight is stored in
        // slot 9, which the constructor later reads as bindings[9] and casts to SeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivEnhanceImage, 4);
        sViewsWithIds.put(R.id.tvLight, 5);
        sViewsWithIds.put(R.id.tvContract, 6);
        sViewsWithIds.put(R.id.tvSaturation, 7);
        sViewsWithIds.put(R.id.rlLight, 8);
        sViewsWithIds.put(R.id.sbLight, 9);
        sViewsWithIds.put(R.id.rlContrast, 10);
        sViewsWithIds.put(R.id.sbContrast, 11);
        sViewsWithIds.put(R.id.rlSaturation, 12);
        sViewsWithIds.put(R.id.sbSaturation, 13);
        sViewsWithIds.put(R.id.rvPenColor, 14);
    }

    public ActivityPicParameterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 covers the root at index 0 and every slot from 1 to 14 named in the two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPicParameterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[4] comes
        // before bindings[2]. The 1 is the number of observed local fields, which onFieldChange
        // sees as id 0.
        super(bindingComponent, root, 1
            , (ItemTopStyleBinding) bindings[1]
            , (ImageView) bindings[4]
            , (StkRelativeLayout) bindings[2]
            , (RelativeLayout) bindings[10]
            , (StkRelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (StkRecycleView) bindings[14]
            , (SeekBar) bindings[11]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            );
        // Registers the included binding so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.topStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view. This happens after the line above clears the
        // plain tag that mapBindings used while scanning the layout.
        setRootTag(root);
        // Schedules the first bind, and also replaces the all-ones initial value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here; flag 0 is raised separately, by onChangeTopStyle.
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any bit of this binding is dirty; otherwise the answer comes
            // from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding, so both observe under one lifecycle.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the single local field counted in the constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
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
            // Returning true tells ViewDataBinding that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child's bind runs, so a change reported during that
            // bind sets a fresh bit that survives.
            mDirtyFlags = 0;
        }
        // No expressions of its own are bound; only the included binding's pending bindings are
        // executed.
        executeBindingsOn(topStyle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topStyle
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills ActivityPicSplitBinding from an inflated layout and keeps the included top bar's binding
 * in step. mapBindings scans the root into 5 slots using one include rule and three id entries;
 * the constructor then casts each slot into the base constructor's parameter order. After setup,
 * mDirtyFlags is the only state: invalidateAll sets it, a whole-object change in the child ORs in
 * bit 0x1, and executeBindings clears it before binding the child.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

import wczh.ypxj.inag.R;

public class ActivityPicSplitBindingImpl extends ActivityPicSplitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The item_top_style include inside the root view becomes its own binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        // Slots 2 to 4 hold rl_container, scaleImgView and ivOrientation, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.scaleImgView, 3);
        sViewsWithIds.put(R.id.ivOrientation, 4);
    }

    public ActivityPicSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root and slots 1 to 4 listed in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPicSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is topStyle, ivOrientation, rlContainer, scaleImgView. That is why slots
        // 1, 4, 2 and 3 are read in that sequence, so slot 4 is passed before slot 2.
        super(bindingComponent, root, 1
            , (ItemTopStyleBinding) bindings[1]
            , (ImageView) bindings[4]
            , (StkRelativeLayout) bindings[2]
            , (SubsamplingScaleImageView) bindings[3]
            );
        // Without this link, rebind requests from the top bar would not reach this binding.
        setContainedBinding(this.itemTopStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is also invalidated, so it rebinds fully too.
        itemTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits are read under the lock shared with the code that sets and clears them.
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
        // The layout has no variables, so every id is answered with true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the top bar's observers on the same lifecycle as this binding.
        itemTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id reports that no rebind is
                // needed.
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
            // True asks ViewDataBinding to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the child binds sets a bit that
            // survives for the next pass.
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

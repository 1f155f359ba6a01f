/*
 * Connects the filter screen's layout to ActivityPicFilterBinding, with the item_top_style layout
 * embedded as a nested binding. mapBindings fills a five-slot array: the root in slot 0, the
 * include in slot 1 and three id views in slots 2 to 4. Dirty state lives both in mDirtyFlags and
 * in the nested binding. hasPendingBindings checks both, and executeBindings clears the local
 * flags before running the nested pass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {wczh.ypxj.inag.R.layout.item_top_style});
        // For example, R.id.rvFilter maps to slot 4, which the constructor casts to StkRecycleView
        // for recyclerView, and R.id.ivFilterImage maps to slot 3 for imageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.ivFilterImage, 3);
        sViewsWithIds.put(R.id.rvFilter, 4);
    }

    public ActivityPicFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPicFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (flc.ast.databinding.ItemTopStyleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.topStyle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        // Setting the flag alone would not run executeBindings; the rebind request schedules that
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending here, even when the local flags
        // are clear.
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
        // Forwarding the owner keeps the included binding on the same lifecycle as this one.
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
                        // Field id 0 from the top bar sets bit 0x1 and returns true, so the
                        // library requests a rebind. Any other field id returns false and leaves
                        // the flags untouched.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the picture-preview layout to its typed views and drives the included top bar's
 * binding. mapBindings fills a 6-slot array: the root goes in slot 0, the included
 * ItemTopStyleBinding in slot 1, and four id-tagged views in slots 2 to 5. The constructor casts
 * those slots into the superclass, links the child binding and calls invalidateAll. Rebinding only
 * clears mDirtyFlags and then executes the child's pending bindings, since no variables exist.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

import wczh.ypxj.inag.R;

public class ActivityPicPreviewBindingImpl extends ActivityPicPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 receives the binding created for the item_top_style include that sits in the
        // root.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        // Ids map to slots 2 to 5. For example, R.id.ivSave goes to slot 5, which reaches the
        // superclass as the third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
    }

    public ActivityPicPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are enough because the highest index used in either table is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 1 as its local field count, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ItemTopStyleBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (StkEvent1Container) bindings[2]
            , (StkRelativeLayout) bindings[3]
            );
        // Links the child binding so that a rebind requested by it is forwarded to this binding.
        setContainedBinding(this.itemTopStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks both this binding and its child dirty, so the first frame performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and discards any earlier bits under the same lock that
                // executeBindings uses.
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
        // Reached only when this binding's own flags are zero, for example straight after
        // executeBindings.
        if (itemTopStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept; every id yields true, and no state changes.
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
                // Local field 0 is the included ItemTopStyleBinding; any other id is ignored.
                return onChangeItemTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTopStyle(ItemTopStyleBinding ItemTopStyle, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the child reported a whole-object change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are reset before the child binds, so any change that arrives during that
            // bind is kept for the next pass.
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

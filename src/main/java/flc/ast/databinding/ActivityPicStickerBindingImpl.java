/*
 * Builds ActivityPicStickerBinding from an inflated view tree and keeps the included top bar's
 * binding current. mapBindings fills 7 slots: the root goes in slot 0, the include in slot 1, and
 * five id-tagged views in slots 2 to 6. The constructor passes those slots to the base class in
 * its parameter order, links the child and invalidates everything. Binding itself only clears
 * mDirtyFlags and runs the child's pending bindings, because the layout holds no variables.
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

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wczh.ypxj.inag.R;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 receives the binding of the item_top_style include found in the root.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        // Note that stickerView takes slot 5 and rvSticker takes slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.rvSticker, 6);
    }

    public ActivityPicStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots span indexes 0 to 6, the highest index either table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order ends with rvSticker and then stickerView, so bindings[6] is passed before
        // bindings[5]. Likewise rlContainer (slot 2) precedes rlImage (slot 3).
        super(bindingComponent, root, 1
            , (ItemTopStyleBinding) bindings[1]
            , (ImageView) bindings[4]
            , (StkRelativeLayout) bindings[2]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[6]
            , (StickerView) bindings[5]
            );
        // Routes the child's rebind requests through this binding.
        setContainedBinding(this.itemTopStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Triggers the first full bind and sets the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and any earlier bits are dropped.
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
        // Checked only when this binding's own flags are zero.
        if (itemTopStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the result is true for every id and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner.
        itemTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id yields false.
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a whole-object change reported by the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the child binds, so a change raised during that bind is not
            // wiped out.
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

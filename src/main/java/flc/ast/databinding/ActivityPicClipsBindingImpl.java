/*
 * Wires the clip screen's layout, which embeds the item_top_style layout as its own binding, to
 * the fields of ActivityPicClipsBinding. The constructor fills a six-slot view array, registers
 * the included binding, and invalidates both itself and the included binding. A whole-object
 * change reported by the included binding sets bit 0x1 in mDirtyFlags through onFieldChange.
 * executeBindings clears the flags and runs the included binding's pass; nothing here is bound
 * from variables.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityPicClipsBindingImpl extends ActivityPicClipsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1, which is
        // why the constructor casts bindings[1] to ItemTopStyleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {wczh.ypxj.inag.R.layout.item_top_style});
        // Ids take slots 2 to 5 after the root and the include, six slots in all, which matches
        // the count passed to IncludedLayouts and mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.ivTailorImage, 3);
        sViewsWithIds.put(R.id.cropImgView, 4);
        sViewsWithIds.put(R.id.ivTailorSave, 5);
    }

    public ActivityPicClipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPicClipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the included top bar binding is observed as field 0.
        super(bindingComponent, root, 1
            , (com.valtaza.imgedit.view.CropImageView) bindings[4]
            , (flc.ast.databinding.ItemTopStyleBinding) bindings[1]
            , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the top bar binding, so rebind requests from the top
        // bar are handled here.
        setContainedBinding(this.topStyle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; bit 0x1 is left for changes coming from the
                // included binding.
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
                // Local field 0 is the included top bar binding, so the object is cast back to
                // ItemTopStyleBinding.
                return onChangeTopStyle((flc.ast.databinding.ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(flc.ast.databinding.ItemTopStyleBinding TopStyle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(topStyle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the image-style screen's binding. Sixteen view ids map to slots 1 to 16, mapBindings
 * fills a 17-slot array with the root at slot 0, and the private constructor casts each slot into
 * the parameters of ActivityImageStyleBinding. The layout binds no variables, so invalidateAll,
 * executeBindings and hasPendingBindings only manage one dirty flag under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityImageStyleBindingImpl extends ActivityImageStyleBinding {

    /**
     * Slot numbers here are positions in the bindings array, not resource values. Adding a view
     * means adding a new slot and raising the 17 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageStyleBack, 1);
        sViewsWithIds.put(R.id.ivImageStyleSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivThreeDEffectImg, 4);
        sViewsWithIds.put(R.id.ivImageStyleOriImg, 5);
        sViewsWithIds.put(R.id.llImageStyleKind1, 6);
        sViewsWithIds.put(R.id.tvImageStyleKind1Sel, 7);
        sViewsWithIds.put(R.id.llImageStyleKind2, 8);
        sViewsWithIds.put(R.id.tvImageStyleKind2Sel, 9);
        sViewsWithIds.put(R.id.llImageStyleEffects, 10);
        sViewsWithIds.put(R.id.ivImageStyleEffects, 11);
        sViewsWithIds.put(R.id.tvImageStyleEffects, 12);
        sViewsWithIds.put(R.id.llImageStyleContrast, 13);
        sViewsWithIds.put(R.id.rlImageStyleLoadView, 14);
        sViewsWithIds.put(R.id.ivAnim1, 15);
        sViewsWithIds.put(R.id.ivAnim2, 16);
    }

    public ActivityImageStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityImageStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight image views are passed in superclass order: slots 15 and 16, the two animation
        // views, come right after the container and before the back button at slot 1. Swapping two
        // ImageView slots still compiles and runs, but puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; executeBindings runs later and does nothing beyond clearing
        // the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

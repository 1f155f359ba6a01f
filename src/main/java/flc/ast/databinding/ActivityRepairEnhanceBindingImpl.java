/*
 * Builds the RepairEnhance binding from an inflated root. One mapBindings pass fills a 13-slot
 * array, with the root StkRelativeLayout at slot 0 and the views whose ids sViewsWithIds lists at
 * slots 1 to 12. The private constructor then casts each slot to its field type, and a slot
 * holding a view of another type would throw ClassCastException there. Binding state is just
 * mDirtyFlags: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRepairEnhanceBindingImpl extends ActivityRepairEnhanceBinding {

    /**
     * Maps each id to its slot. Slot 0 is the root, hence 12 ids and a count of 13 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAnim2, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivRepairEnhanceBack, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivRepairEnhanceEffects, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivRepairEnhanceImg, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivRepairEnhanceOriImg, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivRepairEnhanceSave, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llRepairEnhanceContrast, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llRepairEnhanceEffects, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llRepairEnhanceSwitchImg, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlRepairEnhanceLoadView, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvRepairEnhanceEffects, 12);
    }

    public ActivityRepairEnhanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot n is the n-th view argument of the super call, so the id table and this argument list
     * must stay in step.
     */
    private ActivityRepairEnhanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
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

    /**
     * Every variable id is reported as set, and no value is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because no observable field is registered; the local field count passed to
     * super is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding: mapBindings walks the root view into a 12-slot array, with slot 0
 * the root and slots 1 to 11 filled by view id through sViewsWithIds, and the private constructor
 * casts each slot into the parent's fields. The layout binds no variables or observables, so
 * executeBindings only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAgeChangeBindingImpl extends ActivityAgeChangeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; ivAgeChangeBack goes to slot 1, which the private
        // constructor casts to ImageView and passes first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAgeChangeBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAgeChangeEffects, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAgeChangeImg, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAgeChangeOriImg, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAgeChangeSave, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAgeChangeSwitch, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAnim2, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llAgeChangeContrast, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llAgeChangeEffects, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlAgeChangeLoadView, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvAgeChangeEffects, 11);
    }

    public ActivityAgeChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAgeChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later; the
        // tag of slot 0 was cleared just before.
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L marks one pending rebind; requestRebind schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never triggers a rebind.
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

/*
 * Binds an inflated layout to ActivityEyesChangeBinding's twelve view fields with no data
 * expressions. mapBindings gathers the views into thirteen slots, and the private constructor
 * casts slots 1 to 12, hands them up in parameter order, then invalidates. The remaining methods
 * only set, test and clear mDirtyFlags under this object's monitor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEyesChangeBindingImpl extends ActivityEyesChangeBinding {

    /**
     * The map is ordered to match the superclass parameters: compareView at slot 1 is the first
     * view argument and tvEyesChangeEffects at slot 12 is the last.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.compareView, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivEyesChangeBack, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivEyesChangeEffects, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivEyesChangeImg, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivEyesChangeOriginal, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivEyesChangeSave, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llEyesChangeEffects, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llEyesChangeSwitchImg, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.scanLayout, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.scanLine, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvEyesChangeEffects, 12);
    }

    public ActivityEyesChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve ids plus slot 0, which the private constructor casts to
        // StkRelativeLayout as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityEyesChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11, scanLine, is cast to ImageView, while slot 10, scanLayout, is a
        // StkRelativeLayout. A layout that swapped those view types would fail here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x1L and asks for the first
        // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole pass: the flags go back to 0 under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

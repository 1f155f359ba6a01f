/*
 * Builds an ActivityWatermarkBinding from the inflated watermark layout. mapBindings fills a
 * 14-slot array from sViewsWithIds, and the private constructor casts slots 1 to 13 into the
 * superclass fields. mDirtyFlags records whether a pass is pending. The root here is a
 * StkLinearLayout rather than a LinearLayout, and since no expression binds a view,
 * executeBindings does nothing beyond clearing the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWatermarkBindingImpl extends ActivityWatermarkBinding {

    /**
     * Slot 0 is the root; thirteen ids in slots 1 to 13 make the array size 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.etWaterMarkText, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.event1Container, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivWaterMarkBack, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivWaterMarkImg, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivWaterMarkSave, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvWaterMarkColor, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbWaterMarkAlpha, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbWaterMarkSize, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvWaterMarkKind1, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvWaterMarkKind2, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvWaterMarkKind3, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.waterMarkContainer, 12);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.waterMarkLayer, 13);
    }

    public ActivityWatermarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes, since this layout embeds no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityWatermarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means no observables. Slot 13 is cast to View, so any view is accepted
        // there, while every other slot needs a view of the named type or a subclass of it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[13]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, whose layout tag was cleared just above.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1 and schedules the first pass.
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
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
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
            // The reset is the whole pass; a later invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the picture-adjust binding. Seventeen view ids map to slots 1 to 17, mapBindings fills an
 * 18-slot array with the root at slot 0, and the private constructor casts each slot into
 * ActivityPictureAdjustBinding's parameters, including three SeekBars. No variables are bound, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty flag,
 * each under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityPictureAdjustBindingImpl extends ActivityPictureAdjustBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureAdjustBack, 1);
        sViewsWithIds.put(R.id.ivPictureAdjustSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivPictureAdjustImg, 4);
        sViewsWithIds.put(R.id.ivPictureAdjustRight, 5);
        sViewsWithIds.put(R.id.sbBrightness, 6);
        sViewsWithIds.put(R.id.sbContrast, 7);
        sViewsWithIds.put(R.id.sbSaturation, 8);
        sViewsWithIds.put(R.id.rlPictureAdjustKind1, 9);
        sViewsWithIds.put(R.id.ivPictureAdjustKind1, 10);
        sViewsWithIds.put(R.id.tvPictureAdjustKind1, 11);
        sViewsWithIds.put(R.id.rlPictureAdjustKind2, 12);
        sViewsWithIds.put(R.id.ivPictureAdjustKind2, 13);
        sViewsWithIds.put(R.id.tvPictureAdjustKind2, 14);
        sViewsWithIds.put(R.id.rlPictureAdjustKind3, 15);
        sViewsWithIds.put(R.id.ivPictureAdjustKind3, 16);
        sViewsWithIds.put(R.id.tvPictureAdjustKind3, 17);
    }

    public ActivityPictureAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root; the null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityPictureAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each kind group is passed as an image, a layout and a text view from separate runs:
        // images at slots 10, 13 and 16, layouts at 9, 12 and 15, and texts at 11, 14 and 17. The
        // three seek bars take slots 6, 7 and 8, in brightness, contrast and saturation order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[15]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Ends the pending state; hasPendingBindings returns false until invalidateAll sets
            // the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

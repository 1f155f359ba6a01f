/*
 * Binds the camera screen's layout to typed view fields. The public constructor collects the root
 * and six id-mapped views with mapBindings, and the private one casts each slot and hands them to
 * the superclass in its parameter order. The dirty flag tracks a pending rebind: invalidateAll
 * sets it and requests one, and executeBindings clears it without setting any view, as no
 * variables are bound.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOcrTakePicBindingImpl extends ActivityOcrTakePicBinding{

    /**
     * Slot 0 is the root and these six ids fill slots 1 to 6, so mapBindings is asked for 7 slots.
     */
    @Nullable
    public static final SparseIntArray takePicViewIds;
    static {
        takePicViewIds = new SparseIntArray();
        takePicViewIds.put(wczh.ypxj.inag.R.id.iv_flash, 1);
        takePicViewIds.put(wczh.ypxj.inag.R.id.iv_close, 2);
        takePicViewIds.put(wczh.ypxj.inag.R.id.cameraView, 3);
        takePicViewIds.put(wczh.ypxj.inag.R.id.iv_gallery, 4);
        takePicViewIds.put(wczh.ypxj.inag.R.id.iv_take_pic, 5);
        takePicViewIds.put(wczh.ypxj.inag.R.id.rlEv1Container, 6);
    }

    public ActivityOcrTakePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, takePicViewIds));
    }
    private ActivityOcrTakePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's: slot 3 first, then 2, 1, 4, 5 and 6.
        super(bindingComponent, root, 0
            , (com.otaliastudios.cameraview.CameraView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from all bits set and dropping to one bit still reads as pending in
                // hasPendingBindings.
                takePicDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (takePicDirtyFlags != 0) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, so after this hasPendingBindings returns
            // false.
            takePicDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long takePicDirtyFlags = 0xffffffffffffffffL;
}

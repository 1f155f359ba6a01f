/*
 * Binds the crop screen's layout to typed view fields. The public constructor walks the view tree
 * with mapBindings and the private one casts each slot and passes it to the superclass. The dirty
 * flag records whether a rebind is pending: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it, since no variables or observed fields are bound.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOcrCropImgBindingImpl extends ActivityOcrCropImgBinding{

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so 6 slots are
     * requested for 5 ids.
     */
    @Nullable
    public static final SparseIntArray cropImgViewIds;
    static {
        cropImgViewIds = new SparseIntArray();
        cropImgViewIds.put(wczh.ypxj.inag.R.id.titleBar, 1);
        cropImgViewIds.put(wczh.ypxj.inag.R.id.iv_img, 2);
        cropImgViewIds.put(wczh.ypxj.inag.R.id.cropView, 3);
        cropImgViewIds.put(wczh.ypxj.inag.R.id.iv_confirm, 4);
        cropImgViewIds.put(wczh.ypxj.inag.R.id.rlEv1Container, 5);
    }

    public ActivityOcrCropImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, cropImgViewIds));
    }
    private ActivityOcrCropImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 3
        // comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.CropScanImgView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough, because hasPendingBindings only tests for non-zero.
                cropImgDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (cropImgDirtyFlags != 0) {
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
            cropImgDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long cropImgDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the OCR result fragment's layout to typed view fields. The public constructor collects the
 * root and five id-mapped views with mapBindings, and the private one casts each slot for the
 * superclass in its own parameter order. The dirty flag tracks a pending rebind: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOcrRetBindingImpl extends FragmentOcrRetBinding{

    /**
     * Slots 1 to 5 come from these ids and slot 0 is the root, hence 6 slots in the mapBindings
     * call.
     */
    @Nullable
    public static final SparseIntArray ocrRetViewIds;
    static {
        ocrRetViewIds = new SparseIntArray();
        ocrRetViewIds.put(wczh.ypxj.inag.R.id.tv_unfold, 1);
        ocrRetViewIds.put(wczh.ypxj.inag.R.id.tv_ret, 2);
        ocrRetViewIds.put(wczh.ypxj.inag.R.id.tv_copy, 3);
        ocrRetViewIds.put(wczh.ypxj.inag.R.id.tv_translate, 4);
        ocrRetViewIds.put(wczh.ypxj.inag.R.id.rlEv1Container, 5);
    }

    public FragmentOcrRetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ocrRetViewIds));
    }
    private FragmentOcrRetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first and slot 1 last, matching the superclass parameters rather than slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the whole layout dirty; hasPendingBindings only checks for
                // non-zero.
                ocrRetDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (ocrRetDirtyFlags != 0) {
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
            ocrRetDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long ocrRetDirtyFlags = 0xffffffffffffffffL;
}

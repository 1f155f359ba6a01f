/*
 * Binds the image-result screen's layout to typed view fields. The public constructor collects the
 * root and three id-mapped views with mapBindings, and the private one casts each slot for the
 * superclass. The dirty flag records a pending rebind: invalidateAll sets it and asks for a
 * rebind, and executeBindings only clears it, as nothing else is bound.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOcrImgRetBindingImpl extends ActivityOcrImgRetBinding{

    /**
     * Slots 1 to 3 come from these ids and slot 0 is the root, which is why mapBindings is asked
     * for 4 slots.
     */
    @Nullable
    public static final SparseIntArray imgRetViewIds;
    static {
        imgRetViewIds = new SparseIntArray();
        imgRetViewIds.put(wczh.ypxj.inag.R.id.titleBar, 1);
        imgRetViewIds.put(wczh.ypxj.inag.R.id.photoView, 2);
        imgRetViewIds.put(wczh.ypxj.inag.R.id.fragment_container, 3);
    }

    public ActivityOcrImgRetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, imgRetViewIds));
    }
    private ActivityOcrImgRetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each view's real type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
                imgRetDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (imgRetDirtyFlags != 0) {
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
            imgRetDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long imgRetDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects an inflated layout to ActivityChangeSizeBinding's nine view fields. mapBindings walks
 * the tree once and fills a ten-slot array, the private constructor casts slots 1 to 9 into the
 * superclass fields, and invalidateAll starts a bind cycle. With no variables or observable
 * fields, later cycles only change mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeSizeBindingImpl extends ActivityChangeSizeBinding {

    /**
     * Each id maps to the array slot that mapBindings puts its view in; slot 0 is left for the
     * root, so numbering starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.cropImageView, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.imageViewTouch, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivChangeSizeBack, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivChangeSizeSave, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvChangeSizeKind1, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvChangeSizeKind2, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvChangeSizeKind1, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvChangeSizeKind2, 9);
    }

    public ActivityChangeSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityChangeSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. Slot 6 is rvChangeSizeKind1 and slot 7 is rvChangeSizeKind2,
        // matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (com.valtaza.imgedit.view.CropImageView) bindings[2]
            , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1L is set here; any nonzero value marks a rebind as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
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
        // Returns false because no observable field was registered.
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

/*
 * Builds the ID-photo binding from an inflated layout. Thirteen view ids map to slots 1 to 13,
 * mapBindings fills a 14-slot array with the root at slot 0, and the private constructor casts the
 * slots into ActivityIdPhotoBinding's parameters. No variables are bound, so the remaining methods
 * only set, clear and read a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityIdPhotoBindingImpl extends ActivityIdPhotoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIdPhotoBack, 1);
        sViewsWithIds.put(R.id.ivIdPhotoSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlIdPhotoView, 4);
        sViewsWithIds.put(R.id.ivStickerViewHuman, 5);
        sViewsWithIds.put(R.id.ivStickerViewDress, 6);
        sViewsWithIds.put(R.id.tvIdPhotoKind1, 7);
        sViewsWithIds.put(R.id.tvIdPhotoKind2, 8);
        sViewsWithIds.put(R.id.rvColorList, 9);
        sViewsWithIds.put(R.id.rvDressList, 10);
        sViewsWithIds.put(R.id.rlIdPhotoLoadView, 11);
        sViewsWithIds.put(R.id.ivAnim1, 12);
        sViewsWithIds.put(R.id.ivAnim2, 13);
    }

    public ActivityIdPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityIdPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[12] goes to the ivAnim1 parameter and bindings[13] to ivAnim2. The sticker
        // slots are passed as 6 then 5 because the superclass takes the dress view before the
        // human view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.valtaza.imgedit.view.StickerView) bindings[6]
            , (com.valtaza.imgedit.view.StickerView) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[11]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // The root here is a relative layout, as the cast above shows. Its layout tag is replaced
        // by this binding so the binding can be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to bit 0 alone, replacing the all-ones start value. Any non-zero
                // value keeps hasPendingBindings true until executeBindings runs.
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

/*
 * Binds the six id-tagged views of an inflated picture-filter layout, including the filter list,
 * into typed superclass fields through a 7-slot array built by the data-binding runtime. It binds
 * no data, so its dirty flag goes from all ones, to 1 on construction, to 0 once executeBindings
 * runs.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureFilterBindingImpl extends ActivityPictureFilterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFilterBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFilterSave, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFilterImg, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFilterRight, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvFilterList, 6);
    }

    public ActivityPictureFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPictureFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The four images go as back (slot 1),
        // main image (4), right arrow (5), then save (2), and the filter list from slot 6 comes
        // last.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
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

    /**
     * No observable fields are registered, since the superclass was given a count of 0, so every
     * change report is declined.
     */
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

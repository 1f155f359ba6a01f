/*
 * Exposes the eleven id-tagged views of an inflated picture-frame layout as typed fields. These
 * are the back, save and right-arrow images, the main image, a photo model view, two lists and two
 * kind labels. The view tree is gathered once into a 12-slot array and each slot is cast to its
 * declared view type, so a mismatched type in the layout would surface as a ClassCastException at
 * construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureFrameBindingImpl extends ActivityPictureFrameBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFrameBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFrameSave, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlPictureFrameView, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFrameImg, 5);
        // Slot 6 is cast to stark.common.basic.view.PhotoModelView rather than a plain ImageView,
        // so this id must name that view type in the layout.
        sViewsWithIds.put(wczh.ypxj.inag.R.id.photoView, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureFrameKind1, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureFrameKind2, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureFrameRight, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvColorList, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvFrameList, 11);
    }

    public ActivityPictureFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the resulting array is the layout root, which the private constructor casts to
        // StkLinearLayout before clearing its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPictureFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.PhotoModelView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate, so clearing the flag is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

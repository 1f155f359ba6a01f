/*
 * Connects an inflated layout to ActivityComicFaceBinding's sixteen view fields. mapBindings walks
 * the tree once into a seventeen-slot array, the private constructor casts slots 1 to 16 and
 * passes them to the superclass in order, and invalidateAll queues the first pass. Since the
 * layout has no variables or observable fields, each later pass just clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityComicFaceBindingImpl extends ActivityComicFaceBinding {

    /**
     * Slots follow the ids' order here. cartoonLayout at slot 1 ends up in field a and
     * tvComicFaceEffects at slot 16 in field p, because the private constructor passes slot n as
     * the n-th view argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.cartoonLayout, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.cvComicFace, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.gpuComicFace, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivAnim2, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivComicFaceBack, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivComicFaceEffects, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivComicFaceOriImg, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivComicFaceSave, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llComicFaceContrast, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llComicFaceEffects, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llComicFaceSwitchImg, 12);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llLineSize, 13);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlComicFaceLoadView, 14);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbComicFace, 15);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvComicFaceEffects, 16);
    }

    public ActivityComicFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: sixteen mapped ids plus slot 0 for the StkRelativeLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityComicFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (com.valtaza.cartoonutil.lib.CartoonImageView) bindings[3]
            , (filter.LineArtView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[11]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[13]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, after the flag write is
        // complete.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only once executeBindings has reset the flags to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0 in the super call), so no change is ever handled.
        return false;
    }

    /**
     * No view values are computed. The pass resets the flags to 0 under the lock, so
     * hasPendingBindings returns false until the next invalidateAll.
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

/*
 * Gives typed access to the sixteen id-tagged views of an inflated picture-background layout. The
 * public constructor has the data-binding runtime collect the views into a 17-slot array. The
 * private constructor casts each slot, hands the views to the superclass, clears the root tag and
 * requests a first rebind. No variables or observable fields are bound, so the only state is the
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureBgBindingImpl extends ActivityPictureBgBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
     * numbering starts at 1 and the array length is the highest slot plus one: 16 + 1 = 17.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureBgBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureBgSave, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlPictureBgView, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureBg1, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureBg2, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivStickerView, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureBgKind1, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureBgKind2, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureBgRight, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvColorList, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvImageList, 12);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llBgAdjustView1, 13);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbPictureBg1, 14);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.llBgAdjustView2, 15);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbPictureBg2, 16);
    }

    public ActivityPictureBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityPictureBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Views are passed in the superclass
        // parameter order, not slot order: the container from slot 3 goes first, and rvImageList
        // from slot 12 goes tenth, right after rvColorList from slot 11.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.valtaza.imgedit.view.StickerView) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[15]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Placed last so the first rebind is requested only once every view field is set.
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
        return false;
    }

    /**
     * With nothing bound, executing only zeroes the dirty flag, so hasPendingBindings returns
     * false until the next invalidateAll.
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

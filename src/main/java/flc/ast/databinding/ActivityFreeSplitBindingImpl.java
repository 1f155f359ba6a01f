/*
 * Connects the free-split screen's inflated layout to the typed view fields of
 * ActivityFreeSplitBinding. A static table maps 26 view ids to array slots, mapBindings fills a
 * 27-slot array from the view tree, and the private constructor casts each slot into the
 * superclass. The layout binds no variables, so the other methods only track a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityFreeSplitBindingImpl extends ActivityFreeSplitBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * ids use slots 1 to 26, and the size passed to mapBindings must stay one more than the
     * highest slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFreeSplitBack, 1);
        sViewsWithIds.put(R.id.ivFreeSplitSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlFreeSplitView, 4);
        sViewsWithIds.put(R.id.ivStickerView1, 5);
        sViewsWithIds.put(R.id.ivStickerView2, 6);
        sViewsWithIds.put(R.id.ivStickerView3, 7);
        sViewsWithIds.put(R.id.ivStickerView4, 8);
        sViewsWithIds.put(R.id.ivStickerView5, 9);
        sViewsWithIds.put(R.id.ivStickerView6, 10);
        sViewsWithIds.put(R.id.ivStickerView7, 11);
        sViewsWithIds.put(R.id.ivStickerView8, 12);
        sViewsWithIds.put(R.id.ivStickerView9, 13);
        sViewsWithIds.put(R.id.llFreeSplitView1, 14);
        sViewsWithIds.put(R.id.tvFreeSplitKind1, 15);
        sViewsWithIds.put(R.id.tvFreeSplitKind2, 16);
        sViewsWithIds.put(R.id.tvFreeSplitKind3, 17);
        sViewsWithIds.put(R.id.llFreeSplitView2, 18);
        sViewsWithIds.put(R.id.tvFreeSplitKind2Kind1, 19);
        sViewsWithIds.put(R.id.tvFreeSplitKind2Kind2, 20);
        sViewsWithIds.put(R.id.ivFreeSplitRight1, 21);
        sViewsWithIds.put(R.id.rvColorList, 22);
        sViewsWithIds.put(R.id.rvImageList, 23);
        sViewsWithIds.put(R.id.llFreeSplitView3, 24);
        sViewsWithIds.put(R.id.ivFreeSplitRight2, 25);
        sViewsWithIds.put(R.id.rvRatioList, 26);
    }

    public ActivityFreeSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root and stores each view whose id is in sViewsWithIds at its
        // mapped slot; for example, the view with R.id.container lands at bindings[3]. The null
        // means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityFreeSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: bindings[3] comes
        // first, and the three recycler views are bindings[22], [23] and [26]. Passing the wrong
        // slot gives a ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (com.valtaza.imgedit.view.StickerView) bindings[5]
            , (com.valtaza.imgedit.view.StickerView) bindings[6]
            , (com.valtaza.imgedit.view.StickerView) bindings[7]
            , (com.valtaza.imgedit.view.StickerView) bindings[8]
            , (com.valtaza.imgedit.view.StickerView) bindings[9]
            , (com.valtaza.imgedit.view.StickerView) bindings[10]
            , (com.valtaza.imgedit.view.StickerView) bindings[11]
            , (com.valtaza.imgedit.view.StickerView) bindings[12]
            , (com.valtaza.imgedit.view.StickerView) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[14]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[18]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[24]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[22]
            , (stark.common.basic.view.container.StkRecycleView) bindings[23]
            , (stark.common.basic.view.container.StkRecycleView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Makes this binding the root's tag so it can be looked up from the view, now that the
        // root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone; any non-zero value counts as
                // pending.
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
        // The layout declares no variables, so nothing is stored and every id, known or not,
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is touched, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

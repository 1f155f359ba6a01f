/*
 * Builds the grid-split binding from an inflated layout. Ten view ids map to slots 1 to 10,
 * mapBindings fills an 11-slot array with the root at slot 0, and the private constructor casts
 * each slot into the matching ActivityGridSplitBinding parameter. No variables are bound, so the
 * remaining methods only keep a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wczh.ypxj.inag.R;

public class ActivityGridSplitBindingImpl extends ActivityGridSplitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGridSplitBack, 1);
        sViewsWithIds.put(R.id.ivGridSplitSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlGridSplitView, 4);
        sViewsWithIds.put(R.id.myPuzzleView, 5);
        sViewsWithIds.put(R.id.tvGridSplitKind1, 6);
        sViewsWithIds.put(R.id.tvGridSplitKind2, 7);
        sViewsWithIds.put(R.id.tvGridSplitAdd, 8);
        sViewsWithIds.put(R.id.rvSplitList, 9);
        sViewsWithIds.put(R.id.rvColorList, 10);
    }

    public ActivityGridSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityGridSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so the indexes jump around.
        // rvColorList is slot 10 yet comes before rvSplitList at slot 9, and tvGridSplitAdd at
        // slot 8 comes before the two kind labels at slots 6 and 7.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.valtaza.jigsaw.puzzle.PuzzleView) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; this binding becomes its tag instead, so
        // the binding can be found from the view.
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
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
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

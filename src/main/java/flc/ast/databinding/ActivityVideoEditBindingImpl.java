/*
 * Binds the video-edit layout's views to typed fields, with no data expressions. The public
 * constructor has mapBindings walk the inflated tree into a 14-slot array, and the private
 * constructor hands slots 1 to 13 to the superclass in order. After that, mDirtyFlags alone tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a pass, executeBindings only
 * clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is reserved for the root,
     * so numbering starts at 1, and the highest slot, 13, plus one gives the count 14 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoEditBack, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoEditSave, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoPlay, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbVideoEdit, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoEditKind1, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoEditKind2, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoEditKind3, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoEditKind4, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoEditKind5, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoEditKind6, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoEditTime, 12);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.videoView, 13);
    }

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover every slot named in sViewsWithIds; null means the layout
        // includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 registers no observables. Cast order must match the superclass
        // parameter order, and a slot holding a view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.VideoView) bindings[13]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its layout tag has been cleared, so the
        // binding can be found from the view.
        setRootTag(root);
        // The all-ones field initializer runs once the superclass constructor returns; this call
        // then replaces it with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass; 0x1 is the single flag this binding
                // uses.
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
        // No layout variables exist, so every id is reported as set while the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, since no view is bound to an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

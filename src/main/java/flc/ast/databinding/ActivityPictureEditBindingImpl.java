/*
 * Holds typed references to the eleven id-tagged views of an inflated picture-edit layout: back
 * and save images, the event container, the main image and seven text views. The views are
 * collected once into a 12-slot array and cast into superclass fields. No variables or observable
 * fields are bound, so the binding only tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureEditBindingImpl extends ActivityPictureEditBinding {

    /**
     * Slot numbers here are array indices, not view ids. The seven kind labels take slots 5
     * through 11, and 11 is the highest slot, which fixes the array length of 12 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureEditBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureEditSave, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureEditImg, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureEditKind1, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureEditKind2, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureEditKind3, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureEditKind4, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureEditKind5, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureEditKind6, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureEditKind7, 11);
    }

    public ActivityPictureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPictureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // Marks the root view with this binding after the layout root in slot 0 has had its own
        // tag cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flag value with a single bit, then asks the runtime to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
     * so a check never sees a torn long value.
     */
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

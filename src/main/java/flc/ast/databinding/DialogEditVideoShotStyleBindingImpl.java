/*
 * Connects a layout rooted at a LinearLayout to DialogEditVideoShotStyleBinding. Nine view ids get
 * slots 1 to 9 in a static table, mapBindings fills a ten-element array from the view tree, and
 * each slot is cast to ImageView and handed to the parent in slot order. The binding declares no
 * variables, so its bookkeeping comes down to one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogEditVideoShotStyleBindingImpl extends DialogEditVideoShotStyleBinding {

    /**
     * The slot number fixes the field: ivBackPlay in slot 1 ends up in a, ivRotate in slot 4 in d,
     * and ivText in slot 9 in i.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivBackPlay, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivClose, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivFilter, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivRotate, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivSpeed, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivSplit, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivSticker, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivTailor, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivText, 9);
    }

    public DialogEditVideoShotStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten covers the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogEditVideoShotStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones and only zero versus nonzero is ever tested, so 1
                // keeps hasPendingBindings true until the next pass.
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
        // Nothing is observed, because the local field count passed up is 0, so no change is ever
        // reported.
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

/*
 * Gives typed access to the twelve id-tagged views of an inflated picture-text layout, including
 * an edit text, a text sticker view and color and font lists. The views come from a 13-slot array
 * built by the data-binding runtime, are cast to their declared types and are handed to the
 * superclass. No data is bound, so only a dirty flag changes, from 1 after construction to 0 after
 * executeBindings.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureTextBindingImpl extends ActivityPictureTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureTextBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureTextSave, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlPictureTextView, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureTextImg, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.txtStickerView, 6);
        // Slot 7 is the only EditText here and is passed second, right after the container, since
        // the superclass parameter order puts it before the images.
        sViewsWithIds.put(wczh.ypxj.inag.R.id.etPictureText, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureTextRight, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureTextKind1, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureTextKind2, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvColorList, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvFontList, 12);
    }

    public ActivityPictureTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPictureTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text sticker view from slot 6 is forwarded last even though its slot is among the
        // lowest, and the two kind labels from slots 9 and 10 come just before it.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[6]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so the write is ordered with reads in hasPendingBindings.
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
     * The rebind only resets the flag and writes no view property.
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

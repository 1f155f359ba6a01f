/*
 * Builds an ActivityVideoTextBinding from the inflated video-text layout. mapBindings gathers the
 * root plus fourteen id-tagged views into a 15-slot array, and the private constructor casts slots
 * 1 to 14 into the superclass fields. mDirtyFlags holds the only state; with no expressions or
 * observed fields, a rebind pass reduces to clearing that flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoTextBindingImpl extends ActivityVideoTextBinding {

    /**
     * Each id maps to the slot its view fills; slot 0 is the root, so 14 ids give a size of 15.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.etVideoText, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoPlay, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoTextBack, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoTextRight, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoTextSave, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvVideoTextColor, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvVideoTextFont, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbVideoText, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoTextKind1, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoTextKind2, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoTextTime, 12);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.videoSticker, 13);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.videoView, 14);
    }

    public ActivityVideoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Null for includes, as this layout embeds no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityVideoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means no observables are tracked. Slot 13 is cast to TextStickerView and
        // slot 14 to VideoView; the view in each slot must have that runtime type, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[13]
            , (android.widget.VideoView) bindings[14]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared.
        setRootTag(root);
        // The all-ones initial flag becomes 0x1 here, and the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed in, since 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that invalidateAll and executeBindings write under.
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
        // Nothing is observed, so any change reported here is ignored.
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

/*
 * Gives typed access to the twelve id-tagged views of an inflated graffiti layout, among them a
 * drawing view, a color list, brush and eraser images and two seek bars. The runtime fills a
 * 13-slot array, and the private constructor casts and forwards each view, clears the root tag and
 * requests the first rebind. Afterwards the binding only tracks a dirty flag, since it binds no
 * data.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureGraffitiBindingImpl extends ActivityPictureGraffitiBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureGraffitiBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureGraffitiSave, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlPictureGraffitiView, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureGraffitiImg, 5);
        // Slot 6 holds the drawing canvas and is cast to com.vilyever.drawingview.DrawingView, the
        // only view here from that library.
        sViewsWithIds.put(wczh.ypxj.inag.R.id.myDrawView, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureGraffitiRight, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvColorList, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureGraffitiBrush, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbPictureGraffiti1, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbPictureGraffiti2, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureGraffitiEraser, 12);
    }

    public ActivityPictureGraffitiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPictureGraffitiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarding order of the images is back (1), brush (9), eraser (12), main image (5),
        // right arrow (7) and save (2), so slot 12, the highest index, is the third image passed.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.vilyever.drawingview.DrawingView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this pairs with the one in hasPendingBindings, so the flag write and later
        // reads are ordered across threads.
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
     * Accepts any variable id without storing the value.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to the twenty-five id-tagged views of an inflated picture-over layout.
 * These are three main images, an add image, three selection rows each with a thumbnail, a label
 * and a delete image, three seek bars and several text views. The public constructor gets a
 * 26-slot array from the data-binding runtime, and the private one casts and forwards the views,
 * clears the root tag and requests the first rebind. No variables or observable fields are bound,
 * so the dirty flag, set to 1 on construction and zeroed by executeBindings, is the only state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPictureOverBindingImpl extends ActivityPictureOverBinding {

    /**
     * Row 1 has no container id, so its thumbnail, label and delete image take slots 11 to 13. Row
     * 2 uses four consecutive slots: rlPictureOverView2 (14), its thumbnail (15), label (16) and
     * delete image (17). Row 3 repeats this pattern at slots 18 to 21.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverBack, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverSave, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.container, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlPictureOverSave, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverImg3, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverImg2, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverImg1, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureOverTip, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverRight, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverAdd, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverSelImg1, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureOverSel1, 12);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverDel1, 13);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlPictureOverView2, 14);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverSelImg2, 15);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureOverSel2, 16);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverDel2, 17);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rlPictureOverView3, 18);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverSelImg3, 19);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureOverSel3, 20);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPictureOverDel3, 21);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbPictureOver1, 22);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbPictureOver2, 23);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbPictureOver3, 24);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvPictureOverMatt, 25);
    }

    public ActivityPictureOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot (25, for tvPictureOverMatt) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityPictureOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. The add image from slot 10
        // comes before back from slot 1, and the three main images go in reverse slot order, 7, 6,
        // 5, matching Img1, Img2, Img3.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[11]
            , (stark.common.basic.view.RoundImageView) bindings[15]
            , (stark.common.basic.view.RoundImageView) bindings[19]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[14]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[18]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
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

    /**
     * Reports a pending rebind from construction until the first executeBindings.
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

    /**
     * Nothing is bound, so the rebind just zeroes the flag.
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

/*
 * Keeps final references to the views of one editing screen: a container, seven ImageViews, three
 * StkLinearLayouts, three SeekBars and three TextViews. All are passed once to the protected
 * constructor and stored under matching names. Nothing here reads or sets SeekBar progress or
 * attaches listeners; this class only holds the references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the adjust editor (activity_picture_adjust), in the order its Impl passes them.
 */
public abstract class ActivityPictureAdjustBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivPictureAdjustBack;

    @NonNull
    public final ImageView ivPictureAdjustImg;

    /**
     * The suffixes Kind1 to Kind3 recur across three families, ImageView, StkLinearLayout and
     * TextView, each with its own field. Nothing here groups equal suffixes, so code that handles
     * one number across families must name all three fields.
     */
    @NonNull
    public final ImageView ivPictureAdjustKind1;

    @NonNull
    public final ImageView ivPictureAdjustKind2;

    @NonNull
    public final ImageView ivPictureAdjustKind3;

    @NonNull
    public final ImageView ivPictureAdjustRight;

    @NonNull
    public final ImageView ivPictureAdjustSave;

    /**
     * These three fields are typed StkLinearLayout even though their names start with rl. Code
     * must use them through the StkLinearLayout type.
     */
    @NonNull
    public final StkLinearLayout rlPictureAdjustKind1;

    @NonNull
    public final StkLinearLayout rlPictureAdjustKind2;

    @NonNull
    public final StkLinearLayout rlPictureAdjustKind3;

    /**
     * The three SeekBars share one type. A swapped constructor argument would compile and put each
     * bar under another bar's name.
     */
    @NonNull
    public final SeekBar sbPictureAdjustBrightness;

    @NonNull
    public final SeekBar sbPictureAdjustContrast;

    @NonNull
    public final SeekBar sbPictureAdjustSaturation;

    @NonNull
    public final TextView tvPictureAdjustKind1;

    @NonNull
    public final TextView tvPictureAdjustKind2;

    @NonNull
    public final TextView tvPictureAdjustKind3;

    protected ActivityPictureAdjustBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StkEvent1Container container, ImageView ivPictureAdjustBack,
            ImageView ivPictureAdjustImg, ImageView ivPictureAdjustKind1,
            ImageView ivPictureAdjustKind2, ImageView ivPictureAdjustKind3,
            ImageView ivPictureAdjustRight, ImageView ivPictureAdjustSave,
            StkLinearLayout rlPictureAdjustKind1, StkLinearLayout rlPictureAdjustKind2,
            StkLinearLayout rlPictureAdjustKind3, SeekBar sbPictureAdjustBrightness,
            SeekBar sbPictureAdjustContrast, SeekBar sbPictureAdjustSaturation,
            TextView tvPictureAdjustKind1, TextView tvPictureAdjustKind2,
            TextView tvPictureAdjustKind3) {
        // The superclass call comes first, then each argument goes into its same-named field.
        // @NonNull is not checked at runtime, so a null passed here is stored as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPictureAdjustBack = ivPictureAdjustBack;
        this.ivPictureAdjustImg = ivPictureAdjustImg;
        this.ivPictureAdjustKind1 = ivPictureAdjustKind1;
        this.ivPictureAdjustKind2 = ivPictureAdjustKind2;
        this.ivPictureAdjustKind3 = ivPictureAdjustKind3;
        this.ivPictureAdjustRight = ivPictureAdjustRight;
        this.ivPictureAdjustSave = ivPictureAdjustSave;
        this.rlPictureAdjustKind1 = rlPictureAdjustKind1;
        this.rlPictureAdjustKind2 = rlPictureAdjustKind2;
        this.rlPictureAdjustKind3 = rlPictureAdjustKind3;
        this.sbPictureAdjustBrightness = sbPictureAdjustBrightness;
        this.sbPictureAdjustContrast = sbPictureAdjustContrast;
        this.sbPictureAdjustSaturation = sbPictureAdjustSaturation;
        this.tvPictureAdjustKind1 = tvPictureAdjustKind1;
        this.tvPictureAdjustKind2 = tvPictureAdjustKind2;
        this.tvPictureAdjustKind3 = tvPictureAdjustKind3;
    }
}

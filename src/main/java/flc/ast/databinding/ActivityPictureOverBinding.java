/*
 * Keeps final references to twenty-five views of one screen, all passed once to the protected
 * constructor and stored under matching names. Many come in runs of three numbered 1 to 3: the
 * Del, Img and SelImg image fields, the sbPictureOver SeekBars and the SelBg TextViews. Each run
 * shares a type, so a swapped argument inside a run compiles and binds the wrong view under a
 * name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the overlay editor (activity_picture_over), in the order its Impl passes them.
 */
public abstract class ActivityPictureOverBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivPictureOverAdd;

    @NonNull
    public final ImageView ivPictureOverBack;

    /**
     * Several families use the suffixes 1 to 3: Del, Img, SelImg, sbPictureOver and SelBg. Nothing
     * in this class ties equal suffixes together, so each field is an independent reference.
     */
    @NonNull
    public final ImageView ivPictureOverDel1;

    @NonNull
    public final ImageView ivPictureOverDel2;

    @NonNull
    public final ImageView ivPictureOverDel3;

    @NonNull
    public final ImageView ivPictureOverImg1;

    @NonNull
    public final ImageView ivPictureOverImg2;

    @NonNull
    public final ImageView ivPictureOverImg3;

    @NonNull
    public final ImageView ivPictureOverRight;

    @NonNull
    public final ImageView ivPictureOverSave;

    /**
     * These three fields are held as RoundImageView, not ImageView, so the constructor takes that
     * exact type for these slots.
     */
    @NonNull
    public final RoundImageView ivPictureOverSelImg1;

    @NonNull
    public final RoundImageView ivPictureOverSelImg2;

    @NonNull
    public final RoundImageView ivPictureOverSelImg3;

    /**
     * This run holds three StkRelativeLayouts. rlPictureOverView2 and pictureOverSelImg3Layout
     * carry a number, yet no fields exist for the other numbers in their pattern.
     */
    @NonNull
    public final StkRelativeLayout pictureOverContent;

    @NonNull
    public final StkRelativeLayout rlPictureOverView2;

    @NonNull
    public final StkRelativeLayout pictureOverSelImg3Layout;

    @NonNull
    public final SeekBar sbPictureOver1;

    @NonNull
    public final SeekBar sbPictureOver2;

    @NonNull
    public final SeekBar sbPictureOver3;

    /**
     * The five TextViews are tvPictureOverMatt, the three SelBg fields and pictureOverTip. All
     * share a type, so their argument order in the constructor must be kept.
     */
    @NonNull
    public final TextView tvPictureOverMatt;

    @NonNull
    public final TextView pictureOverSelBg1;

    @NonNull
    public final TextView pictureOverSelBg2;

    @NonNull
    public final TextView pictureOverSelBg3;

    @NonNull
    public final TextView pictureOverTip;

    protected ActivityPictureOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, ImageView ivPictureOverAdd, ImageView ivPictureOverBack,
            ImageView ivPictureOverDel1, ImageView ivPictureOverDel2, ImageView ivPictureOverDel3,
            ImageView ivPictureOverImg1, ImageView ivPictureOverImg2, ImageView ivPictureOverImg3,
            ImageView ivPictureOverRight, ImageView ivPictureOverSave,
            RoundImageView ivPictureOverSelImg1, RoundImageView ivPictureOverSelImg2,
            RoundImageView ivPictureOverSelImg3, StkRelativeLayout pictureOverContent,
            StkRelativeLayout rlPictureOverView2, StkRelativeLayout pictureOverSelImg3Layout,
            SeekBar sbPictureOver1, SeekBar sbPictureOver2, SeekBar sbPictureOver3,
            TextView tvPictureOverMatt, TextView pictureOverSelBg1, TextView pictureOverSelBg2,
            TextView pictureOverSelBg3, TextView pictureOverTip) {
        // The superclass call comes first, then each final field is set once. @NonNull adds no
        // runtime check, so a null argument is stored as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPictureOverAdd = ivPictureOverAdd;
        this.ivPictureOverBack = ivPictureOverBack;
        this.ivPictureOverDel1 = ivPictureOverDel1;
        this.ivPictureOverDel2 = ivPictureOverDel2;
        this.ivPictureOverDel3 = ivPictureOverDel3;
        this.ivPictureOverImg1 = ivPictureOverImg1;
        this.ivPictureOverImg2 = ivPictureOverImg2;
        this.ivPictureOverImg3 = ivPictureOverImg3;
        this.ivPictureOverRight = ivPictureOverRight;
        this.ivPictureOverSave = ivPictureOverSave;
        this.ivPictureOverSelImg1 = ivPictureOverSelImg1;
        this.ivPictureOverSelImg2 = ivPictureOverSelImg2;
        this.ivPictureOverSelImg3 = ivPictureOverSelImg3;
        this.pictureOverContent = pictureOverContent;
        this.rlPictureOverView2 = rlPictureOverView2;
        this.pictureOverSelImg3Layout = pictureOverSelImg3Layout;
        this.sbPictureOver1 = sbPictureOver1;
        this.sbPictureOver2 = sbPictureOver2;
        this.sbPictureOver3 = sbPictureOver3;
        this.tvPictureOverMatt = tvPictureOverMatt;
        this.pictureOverSelBg1 = pictureOverSelBg1;
        this.pictureOverSelBg2 = pictureOverSelBg2;
        this.pictureOverSelBg3 = pictureOverSelBg3;
        this.pictureOverTip = pictureOverTip;
    }
}

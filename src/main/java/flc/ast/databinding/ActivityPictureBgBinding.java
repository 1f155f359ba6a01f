/*
 * Keeps final references to sixteen views of one editing screen, including a StickerView, two
 * StkRecycleViews and two SeekBars, all passed once to the protected constructor. Each argument
 * lands in the field of the same name. The argument order has to match the parameter list exactly,
 * because runs of same-typed views would still compile if swapped.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the background editor (activity_picture_bg), in the order its Impl passes them.
 */
public abstract class ActivityPictureBgBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivPictureBgBack;

    @NonNull
    public final ImageView ivPictureBgRight;

    @NonNull
    public final ImageView ivPictureBgSave;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final StkLinearLayout llPictureBgColorAlpha;

    @NonNull
    public final StkLinearLayout llPictureBgImageAlpha;

    /**
     * Whatever its fl prefix suggests, this field is typed StkRelativeLayout, and callers get only
     * that type's methods on it.
     */
    @NonNull
    public final StkRelativeLayout flPictureBgImg;

    @NonNull
    public final StkRecycleView rvPictureBgColor;

    @NonNull
    public final StkRecycleView rvPictureBgImage;

    /**
     * The two SeekBars and the two StkRecycleViews each share a type, so the compiler would accept
     * either pair swapped in the constructor call.
     */
    @NonNull
    public final SeekBar sbPictureBgColor;

    @NonNull
    public final SeekBar sbPictureBgImage;

    /**
     * viewPictureBgColor and viewPictureBgImage are held as TextViews, not plain Views. In the
     * constructor they sit between the SeekBars and the two kind TextViews, so the four TextView
     * arguments must keep this order.
     */
    @NonNull
    public final TextView viewPictureBgColor;

    @NonNull
    public final TextView viewPictureBgImage;

    @NonNull
    public final TextView tvPictureBgKind1;

    @NonNull
    public final TextView tvPictureBgKind2;

    protected ActivityPictureBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container event1Container, ImageView ivPictureBgBack,
            ImageView ivPictureBgRight, ImageView ivPictureBgSave, StickerView stickerView,
            StkLinearLayout llPictureBgColorAlpha, StkLinearLayout llPictureBgImageAlpha,
            StkRelativeLayout flPictureBgImg, StkRecycleView rvPictureBgColor,
            StkRecycleView rvPictureBgImage, SeekBar sbPictureBgColor, SeekBar sbPictureBgImage,
            TextView viewPictureBgColor, TextView viewPictureBgImage, TextView tvPictureBgKind1,
            TextView tvPictureBgKind2) {
        // _bindingComponent and _root go to ViewDataBinding untouched. The sixteen views follow,
        // each assigned once to its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivPictureBgBack = ivPictureBgBack;
        this.ivPictureBgRight = ivPictureBgRight;
        this.ivPictureBgSave = ivPictureBgSave;
        this.stickerView = stickerView;
        this.llPictureBgColorAlpha = llPictureBgColorAlpha;
        this.llPictureBgImageAlpha = llPictureBgImageAlpha;
        this.flPictureBgImg = flPictureBgImg;
        this.rvPictureBgColor = rvPictureBgColor;
        this.rvPictureBgImage = rvPictureBgImage;
        this.sbPictureBgColor = sbPictureBgColor;
        this.sbPictureBgImage = sbPictureBgImage;
        this.viewPictureBgColor = viewPictureBgColor;
        this.viewPictureBgImage = viewPictureBgImage;
        this.tvPictureBgKind1 = tvPictureBgKind1;
        this.tvPictureBgKind2 = tvPictureBgKind2;
    }
}

/*
 * Keeps final references to one screen's views: a container, six ImageViews, a com.vilyever
 * DrawingView, a StkRelativeLayout, a StkRecycleView and two SeekBars. All are passed once to the
 * protected constructor, and each lands in the field of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the graffiti editor (activity_picture_graffiti), in the order its Impl passes them.
 */
public abstract class ActivityPictureGraffitiBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivPictureGraffitiBack;

    @NonNull
    public final ImageView ivPictureGraffitiBrush;

    @NonNull
    public final ImageView ivPictureGraffitiEraser;

    @NonNull
    public final ImageView ivPictureGraffitiImg;

    @NonNull
    public final ImageView ivPictureGraffitiRight;

    @NonNull
    public final ImageView ivPictureGraffitiSave;

    /**
     * drawingView is typed with the DrawingView class from com.vilyever rather than an Android or
     * stark view type, so its behaviour comes from that library.
     */
    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final StkRelativeLayout graffitiLayout;

    @NonNull
    public final StkRecycleView rvPictureGraffitiColor;

    /**
     * The two SeekBars share a type, so swapping their constructor arguments compiles and puts
     * each bar under the other's name.
     */
    @NonNull
    public final SeekBar sbPictureGraffitiBrush;

    @NonNull
    public final SeekBar sbPictureGraffitiEraser;

    protected ActivityPictureGraffitiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StkEvent1Container container, ImageView ivPictureGraffitiBack,
            ImageView ivPictureGraffitiBrush, ImageView ivPictureGraffitiEraser,
            ImageView ivPictureGraffitiImg, ImageView ivPictureGraffitiRight,
            ImageView ivPictureGraffitiSave, DrawingView drawingView,
            StkRelativeLayout graffitiLayout, StkRecycleView rvPictureGraffitiColor,
            SeekBar sbPictureGraffitiBrush, SeekBar sbPictureGraffitiEraser) {
        // Java requires the superclass call first. Afterwards each final field is assigned exactly
        // once, and the six ImageView arguments must stay in this order to land under the right
        // names.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPictureGraffitiBack = ivPictureGraffitiBack;
        this.ivPictureGraffitiBrush = ivPictureGraffitiBrush;
        this.ivPictureGraffitiEraser = ivPictureGraffitiEraser;
        this.ivPictureGraffitiImg = ivPictureGraffitiImg;
        this.ivPictureGraffitiRight = ivPictureGraffitiRight;
        this.ivPictureGraffitiSave = ivPictureGraffitiSave;
        this.drawingView = drawingView;
        this.graffitiLayout = graffitiLayout;
        this.rvPictureGraffitiColor = rvPictureGraffitiColor;
        this.sbPictureGraffitiBrush = sbPictureGraffitiBrush;
        this.sbPictureGraffitiEraser = sbPictureGraffitiEraser;
    }
}

/*
 * Holds final references to twelve views of one layout: six ImageViews, three StkLinearLayouts, a
 * StkEvent1Container, a StkRelativeLayout and a TextView. ActivityEyesChangeBindingImpl finds the
 * views and passes them in, and this type only stores them. Any field change therefore needs the
 * constructor, the Impl's casts and the Impl's id map to change together.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityEyesChangeBinding extends ViewDataBinding {

    @NonNull
    public final StkLinearLayout compareView;

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivEyesChangeBack;

    @NonNull
    public final ImageView ivEyesChangeEffects;

    @NonNull
    public final ImageView ivEyesChangeImg;

    @NonNull
    public final ImageView ivEyesChangeOriginal;

    @NonNull
    public final ImageView ivEyesChangeSave;

    @NonNull
    public final StkLinearLayout llEyesChangeEffects;

    @NonNull
    public final StkLinearLayout llEyesChangeSwitchImg;

    @NonNull
    public final StkRelativeLayout scanLayout;

    @NonNull
    public final ImageView scanLine;

    @NonNull
    public final TextView tvEyesChangeEffects;

    /**
     * Parameters are assigned in order, the first being compareView and the last
     * tvEyesChangeEffects. scanLine, an ImageView, comes after scanLayout rather than with the
     * other ImageViews, so callers must keep it in that position.
     */
    protected ActivityEyesChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkLinearLayout compareView, StkEvent1Container container, ImageView ivEyesChangeBack,
            ImageView ivEyesChangeEffects, ImageView ivEyesChangeImg,
            ImageView ivEyesChangeOriginal, ImageView ivEyesChangeSave,
            StkLinearLayout llEyesChangeEffects, StkLinearLayout llEyesChangeSwitchImg,
            StkRelativeLayout scanLayout, ImageView scanLine, TextView tvEyesChangeEffects) {
        // ViewDataBinding is set up before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.compareView = compareView;
        this.container = container;
        this.ivEyesChangeBack = ivEyesChangeBack;
        this.ivEyesChangeEffects = ivEyesChangeEffects;
        this.ivEyesChangeImg = ivEyesChangeImg;
        this.ivEyesChangeOriginal = ivEyesChangeOriginal;
        this.ivEyesChangeSave = ivEyesChangeSave;
        this.llEyesChangeEffects = llEyesChangeEffects;
        this.llEyesChangeSwitchImg = llEyesChangeSwitchImg;
        this.scanLayout = scanLayout;
        this.scanLine = scanLine;
        this.tvEyesChangeEffects = tvEyesChangeEffects;
    }
}

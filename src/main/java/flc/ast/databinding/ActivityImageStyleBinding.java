/*
 * Stores the views of one screen in final fields named by single letters, mapping each long-named
 * constructor argument onto a letter. The binding component, root and local field count go to
 * ViewDataBinding first. After construction the screen's views are reached only through the
 * letters a to o.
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

/**
 * Base binding for the image-style screen. The fields take the letters the activity reads, in the
 * alphabetical order of the ids they bind.
 */
public abstract class ActivityImageStyleBinding extends ViewDataBinding {
    /**
     * This constructor is public, while the other binding classes in this package declare theirs
     * protected, so code outside a subclass can build this one directly.
     */
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final StkLinearLayout h;
    @NonNull
    public final StkLinearLayout i;
    @NonNull
    public final StkLinearLayout j;
    @NonNull
    public final StkLinearLayout k;
    @NonNull
    public final StkRelativeLayout l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;

    // ivAnim1 is accepted but not kept in a field
    public ActivityImageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, ImageView ivAnim1, ImageView ivAnim2,
            ImageView ivImageStyleBack, ImageView ivImageStyleEffects, ImageView ivImageStyleOriImg,
            ImageView ivImageStyleSave, ImageView ivThreeDEffectImg,
            StkLinearLayout llImageStyleContrast, StkLinearLayout llImageStyleEffects,
            StkLinearLayout llImageStyleKind1, StkLinearLayout llImageStyleKind2,
            StkRelativeLayout rlImageStyleLoadView, TextView tvImageStyleEffects,
            TextView tvImageStyleKind1Sel, TextView tvImageStyleKind2Sel) {
        super(_bindingComponent, _root, _localFieldCount);
        // a holds the container argument and b holds ivAnim2. c to g then take ivImageStyleBack,
        // ivImageStyleEffects, ivImageStyleOriImg, ivImageStyleSave and ivThreeDEffectImg in
        // argument order.
        this.a = container;
        this.b = ivAnim2;
        this.c = ivImageStyleBack;
        this.d = ivImageStyleEffects;
        this.e = ivImageStyleOriImg;
        this.f = ivImageStyleSave;
        this.g = ivThreeDEffectImg;
        // h to k take the four StkLinearLayouts in argument order, l takes rlImageStyleLoadView,
        // and m to o take the three TextViews. Reordering the parameters without reordering these
        // lines would silently move views between letters, since same-typed arguments swap without
        // a compile error.
        this.h = llImageStyleContrast;
        this.i = llImageStyleEffects;
        this.j = llImageStyleKind1;
        this.k = llImageStyleKind2;
        this.l = rlImageStyleLoadView;
        this.m = tvImageStyleEffects;
        this.n = tvImageStyleKind1Sel;
        this.o = tvImageStyleKind2Sel;
    }
}

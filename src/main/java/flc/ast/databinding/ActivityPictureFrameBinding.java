/*
 * Stores eleven views in final single-letter fields a to k. The protected constructor copies each
 * one once from the argument with the same letter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the frame editor (activity_picture_frame), in the order its Impl passes them.
 */
public abstract class ActivityPictureFrameBinding extends ViewDataBinding {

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
    public final PhotoModelView f;

    @NonNull
    public final StkRelativeLayout g;

    @NonNull
    public final StkRecycleView h;

    @NonNull
    public final StkRecycleView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    protected ActivityPictureFrameBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StkEvent1Container a, ImageView b, ImageView c, ImageView d,
            ImageView e, PhotoModelView f, StkRelativeLayout g, StkRecycleView h, StkRecycleView i,
            TextView j, TextView k) {
        // The superclass call comes first. Several runs of arguments share a type: b to e, h and
        // i, and j and k. Any of these compile even if swapped, so only the caller's order decides
        // which view lands in which letter.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}

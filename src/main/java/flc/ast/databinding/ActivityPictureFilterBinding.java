/*
 * Stores six views in final single-letter fields a to f: a container, four ImageViews and one
 * StkRecycleView. Each field is copied once from the argument with the same letter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the filter editor (activity_picture_filter), in the order its Impl passes them.
 */
public abstract class ActivityPictureFilterBinding extends ViewDataBinding {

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
    public final StkRecycleView f;

    protected ActivityPictureFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StkEvent1Container a, ImageView b, ImageView c, ImageView d,
            ImageView e, StkRecycleView f) {
        // The four ImageView arguments b to e share a type, so a swap among them still compiles.
        // Each must arrive in the slot its field expects.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

/*
 * Carries nine ImageView references from one inflated layout in the final public fields a through
 * i. DialogEditVideoShotStyleBindingImpl locates the views and supplies them through the
 * constructor, and they do not change after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditVideoShotStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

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
    public final ImageView h;

    @NonNull
    public final ImageView i;

    /**
     * Each argument's position decides its field, first to a through ninth to i, so reordering
     * parameters here without matching the subclass's casts swaps views between fields.
     */
    protected DialogEditVideoShotStyleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView a, ImageView b, ImageView c, ImageView d, ImageView e,
            ImageView f, ImageView g, ImageView h, ImageView i) {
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
    }
}

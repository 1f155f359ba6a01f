/*
 * Holds final references to thirteen views of one layout under the fields a through m: a
 * StkEvent1Container, six ImageViews, three StkLinearLayouts, a StkRelativeLayout, a
 * StkRecycleView and a TextView. ActivityEmojiEditBindingImpl supplies them through the protected
 * constructor, which stores each view in its field after ViewDataBinding's own setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityEmojiEditBinding extends ViewDataBinding {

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
    public final StkRelativeLayout k;

    @NonNull
    public final StkRecycleView l;

    @NonNull
    public final TextView m;

    /**
     * Assignment is by position. Because b to g are all ImageViews and h to j are all
     * StkLinearLayouts, a misordered call still compiles but binds the wrong views to those
     * fields.
     */
    protected ActivityEmojiEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f,
            ImageView g, StkLinearLayout h, StkLinearLayout i, StkLinearLayout j,
            StkRelativeLayout k, StkRecycleView l, TextView m) {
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
        this.l = l;
        this.m = m;
    }
}

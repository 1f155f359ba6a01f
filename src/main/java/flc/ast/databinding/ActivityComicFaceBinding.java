/*
 * Holds final references to sixteen views of one layout under the single-letter fields a through
 * p. Their types range from a FrameLayout and a CartoonImageView to a LineArtView, a SeekBar and a
 * TextView. ActivityComicFaceBindingImpl supplies the views, and the protected constructor stores
 * them one per field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valtaza.cartoonutil.lib.CartoonImageView;
import filter.LineArtView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityComicFaceBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout a;

    @NonNull
    public final StkEvent1Container b;

    @NonNull
    public final CartoonImageView c;

    @NonNull
    public final LineArtView d;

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

    @NonNull
    public final StkLinearLayout j;

    @NonNull
    public final StkLinearLayout k;

    @NonNull
    public final StkLinearLayout l;

    @NonNull
    public final StkLinearLayout m;

    @NonNull
    public final StkRelativeLayout n;

    @NonNull
    public final SeekBar o;

    @NonNull
    public final TextView p;

    /**
     * Parameters map to fields by position: the first argument goes to a and the sixteenth to p.
     * The Impl's casts follow the same order. A new view must therefore be added at the same
     * position in both the parameter list and those casts, or same-typed fields such as e to i or
     * j to m pick up the wrong views.
     */
    protected ActivityComicFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout a, StkEvent1Container b, CartoonImageView c, LineArtView d, ImageView e,
            ImageView f, ImageView g, ImageView h, ImageView i, StkLinearLayout j,
            StkLinearLayout k, StkLinearLayout l, StkLinearLayout m, StkRelativeLayout n, SeekBar o,
            TextView p) {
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
        this.n = n;
        this.o = o;
        this.p = p;
    }
}

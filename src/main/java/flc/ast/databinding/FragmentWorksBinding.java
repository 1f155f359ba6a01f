/*
 * Holds nine views of the fragment_works layout as final fields a to i: one StkEvent1Container,
 * one LinearLayout, two StkRecycleViews and five TextViews. FragmentWorksBindingImpl finds them
 * and passes them in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentWorksBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final LinearLayout d;

    @NonNull
    public final StkRecycleView e;

    @NonNull
    public final StkRecycleView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView i;

    /**
     * Parameter order decides which view lands in which field. FragmentWorksBindingImpl passes
     * slots 1 to 9 in this order, so reordering either side mismatches the views.
     */
    protected FragmentWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container a, TextView b, TextView c, LinearLayout d, StkRecycleView e,
            StkRecycleView f, TextView g, TextView h, TextView i) {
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

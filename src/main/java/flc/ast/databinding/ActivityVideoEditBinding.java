/*
 * Exposes thirteen views of the VideoEdit layout as final fields on top of ViewDataBinding, each
 * set once in the constructor. They are an StkEvent1Container, three ImageViews, a SeekBar, seven
 * TextViews and a VideoView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final SeekBar e;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final VideoView m;

    /**
     * Views are stored by position, so the seven TextView arguments f to l can be swapped without
     * any compile error. A subclass must pass them in the order the fields are declared.
     */
    protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container a, ImageView b, ImageView c, ImageView d, SeekBar e, TextView f,
            TextView g, TextView h, TextView i, TextView j, TextView k, TextView l, VideoView m) {
        // The root and local field count go to ViewDataBinding before the views are kept.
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

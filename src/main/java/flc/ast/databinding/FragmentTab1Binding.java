/*
 * Stores seven TextViews from one inflated layout in final public fields ivTab1Kind1 to
 * ivTab1Kind7. FragmentTab1BindingImpl finds them by id and supplies them through the constructor,
 * and they stay fixed afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTab1Binding extends ViewDataBinding {

    @NonNull
    public final TextView ivTab1Kind1;

    @NonNull
    public final TextView ivTab1Kind2;

    @NonNull
    public final TextView ivTab1Kind3;

    @NonNull
    public final TextView ivTab1Kind4;

    @NonNull
    public final TextView ivTab1Kind5;

    @NonNull
    public final TextView ivTab1Kind6;

    @NonNull
    public final TextView ivTab1Kind7;

    /**
     * Arguments are matched by position and all share the type TextView, so swapping two here or
     * in the subclass's casts would still compile and quietly bind the wrong views.
     */
    protected FragmentTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivTab1Kind1, TextView ivTab1Kind2, TextView ivTab1Kind3, TextView ivTab1Kind4,
            TextView ivTab1Kind5, TextView ivTab1Kind6, TextView ivTab1Kind7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab1Kind1 = ivTab1Kind1;
        this.ivTab1Kind2 = ivTab1Kind2;
        this.ivTab1Kind3 = ivTab1Kind3;
        this.ivTab1Kind4 = ivTab1Kind4;
        this.ivTab1Kind5 = ivTab1Kind5;
        this.ivTab1Kind6 = ivTab1Kind6;
        this.ivTab1Kind7 = ivTab1Kind7;
    }
}

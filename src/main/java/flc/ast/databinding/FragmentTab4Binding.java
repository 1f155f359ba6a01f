/*
 * Exposes six TextViews of one inflated layout, rlTab4Kind1 to rlTab4Kind6, as final public
 * fields. FragmentTab4BindingImpl finds them by id and passes them to the constructor once, after
 * which they do not change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTab4Binding extends ViewDataBinding {

    @NonNull
    public final TextView rlTab4Kind1;

    @NonNull
    public final TextView rlTab4Kind2;

    @NonNull
    public final TextView rlTab4Kind3;

    @NonNull
    public final TextView rlTab4Kind4;

    @NonNull
    public final TextView rlTab4Kind5;

    @NonNull
    public final TextView rlTab4Kind6;

    /**
     * Views are matched to fields by argument position, so rlTab4Kind1 must be passed first and
     * rlTab4Kind6 last.
     */
    protected FragmentTab4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rlTab4Kind1, TextView rlTab4Kind2, TextView rlTab4Kind3, TextView rlTab4Kind4,
            TextView rlTab4Kind5, TextView rlTab4Kind6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTab4Kind1 = rlTab4Kind1;
        this.rlTab4Kind2 = rlTab4Kind2;
        this.rlTab4Kind3 = rlTab4Kind3;
        this.rlTab4Kind4 = rlTab4Kind4;
        this.rlTab4Kind5 = rlTab4Kind5;
        this.rlTab4Kind6 = rlTab4Kind6;
    }
}

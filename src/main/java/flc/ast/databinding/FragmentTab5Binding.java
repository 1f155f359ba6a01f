/*
 * Exposes the three TextViews of the fragment_tab5 layout as final fields, so callers reach them
 * directly; FragmentTab5BindingImpl finds the views and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTab5Binding extends ViewDataBinding {

    @NonNull
    public final TextView rlTab5Kind1;

    @NonNull
    public final TextView rlTab5Kind2;

    @NonNull
    public final TextView rlTab5Kind3;

    /**
     * Fields are filled in argument order, so the subclass must pass rlTab5Kind1, 2 and 3 in
     * exactly that order.
     */
    protected FragmentTab5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rlTab5Kind1, TextView rlTab5Kind2, TextView rlTab5Kind3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTab5Kind1 = rlTab5Kind1;
        this.rlTab5Kind2 = rlTab5Kind2;
        this.rlTab5Kind3 = rlTab5Kind3;
    }
}

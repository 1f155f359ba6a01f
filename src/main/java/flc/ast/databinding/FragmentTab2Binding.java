/*
 * Holds three TextViews from one inflated layout, ivTab2Kind1, rlTab2Kind2 and rlTab2Kind3, as
 * final public fields. The constructor sets them once from views that FragmentTab2BindingImpl
 * finds by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTab2Binding extends ViewDataBinding {

    @NonNull
    public final TextView ivTab2Kind1;

    @NonNull
    public final TextView rlTab2Kind2;

    @NonNull
    public final TextView rlTab2Kind3;

    /**
     * All three parameters are TextViews matched by position, so their order must match the
     * subclass's casts.
     */
    protected FragmentTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivTab2Kind1, TextView rlTab2Kind2, TextView rlTab2Kind3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab2Kind1 = ivTab2Kind1;
        this.rlTab2Kind2 = rlTab2Kind2;
        this.rlTab2Kind3 = rlTab2Kind3;
    }
}

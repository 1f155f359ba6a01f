/*
 * Keeps the two TextViews llTab3Kind1 and llTab3Kind2 of one inflated layout in final public
 * fields, filled once by the constructor from views that FragmentTab3BindingImpl looks up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTab3Binding extends ViewDataBinding {

    @NonNull
    public final TextView llTab3Kind1;

    @NonNull
    public final TextView llTab3Kind2;

    protected FragmentTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView llTab3Kind1, TextView llTab3Kind2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTab3Kind1 = llTab3Kind1;
        this.llTab3Kind2 = llTab3Kind2;
    }
}

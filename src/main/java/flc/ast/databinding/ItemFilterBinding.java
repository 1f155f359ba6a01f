/*
 * Holds the three views of an item_filter row, an ImageView, a plain View and a TextView, set once
 * by ItemFilterBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFilterPic;

    @NonNull
    public final View ivFilterSelector;

    @NonNull
    public final TextView tvFilterName;

    /**
     * ivFilterSelector is typed View, so any view class in the layout fits, but callers get only
     * View methods on it.
     */
    protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFilterPic, View ivFilterSelector, TextView tvFilterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilterPic = ivFilterPic;
        this.ivFilterSelector = ivFilterSelector;
        this.tvFilterName = tvFilterName;
    }
}

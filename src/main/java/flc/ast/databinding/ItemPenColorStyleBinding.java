/*
 * Holds the two views of the item_pen_color_style layout, both typed View, set once by
 * ItemPenColorStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPenColorStyleBinding extends ViewDataBinding {

    @NonNull
    public final View colorImage;

    @NonNull
    public final View selectorImage;

    /**
     * Both parameters are View, so swapping them still compiles but binds the wrong views.
     */
    protected ItemPenColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View colorImage, View selectorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorImage = colorImage;
        this.selectorImage = selectorImage;
    }
}

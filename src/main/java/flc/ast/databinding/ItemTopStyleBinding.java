/*
 * Holds the views of the item_top_style layout, three ImageViews and one TextView, as final fields
 * set once by ItemTopStyleBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFontConfirm;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three ImageView parameters share a type, so their order must match the Impl's slots 1 to
     * 3, or the fields silently swap.
     */
    protected ItemTopStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivFontConfirm, ImageView ivSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFontConfirm = ivFontConfirm;
        this.ivSave = ivSave;
        this.tvTitle = tvTitle;
    }
}

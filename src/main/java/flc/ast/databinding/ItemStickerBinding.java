/*
 * Holds the one ImageView of the item_sticker layout, passed in once by ItemStickerBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSticker;

    /**
     * The root view is not a field here; it is reached through getRoot().
     */
    protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSticker = ivSticker;
    }
}

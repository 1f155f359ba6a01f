/*
 * Holds final references to one screen's views plus an ItemTopStyleBinding object. All are handed
 * in once through the protected constructor and kept under the same names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicPreviewBinding extends ViewDataBinding {

    /**
     * This field is typed ItemTopStyleBinding rather than a View, so callers reach anything under
     * it through that object.
     */
    @NonNull
    public final ItemTopStyleBinding itemTopStyle;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final StkRelativeLayout rlImage;

    protected ActivityPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemTopStyleBinding itemTopStyle, ImageView ivImage, ImageView ivSave,
            StkEvent1Container container, StkRelativeLayout rlImage) {
        // Arguments are stored in declaration order. The two ImageViews share a type, so swapping
        // them still compiles but binds each under the other's name.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTopStyle = itemTopStyle;
        this.ivImage = ivImage;
        this.ivSave = ivSave;
        this.container = container;
        this.rlImage = rlImage;
    }
}

/*
 * Holds final references to the nine views of one layout, among them a CropImageView, an
 * ImageViewTouch and two StkRecycleView lists, so callers can reach them without searching the
 * view tree. The abstract type only stores what it is given: ActivityChangeSizeBindingImpl locates
 * the views and passes them to the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityChangeSizeBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ImageViewTouch imageViewTouch;

    @NonNull
    public final ImageView ivChangeSizeBack;

    @NonNull
    public final ImageView ivChangeSizeSave;

    @NonNull
    public final StkRecycleView rvChangeSizeKind1;

    @NonNull
    public final StkRecycleView rvChangeSizeKind2;

    @NonNull
    public final TextView tvChangeSizeKind1;

    @NonNull
    public final TextView tvChangeSizeKind2;

    /**
     * Arguments are assigned by position, so a caller must pass the views in exactly this order.
     * Swapping two views of the same type, such as the two StkRecycleView lists or the two
     * TextViews, would still compile but leave each field pointing at the other view.
     */
    protected ActivityChangeSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, CropImageView cropImageView,
            ImageViewTouch imageViewTouch, ImageView ivChangeSizeBack, ImageView ivChangeSizeSave,
            StkRecycleView rvChangeSizeKind1, StkRecycleView rvChangeSizeKind2,
            TextView tvChangeSizeKind1, TextView tvChangeSizeKind2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cropImageView = cropImageView;
        this.imageViewTouch = imageViewTouch;
        this.ivChangeSizeBack = ivChangeSizeBack;
        this.ivChangeSizeSave = ivChangeSizeSave;
        this.rvChangeSizeKind1 = rvChangeSizeKind1;
        this.rvChangeSizeKind2 = rvChangeSizeKind2;
        this.tvChangeSizeKind1 = tvChangeSizeKind1;
        this.tvChangeSizeKind2 = tvChangeSizeKind2;
    }
}

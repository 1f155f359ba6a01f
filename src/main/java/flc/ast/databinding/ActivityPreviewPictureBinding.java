/*
 * Exposes four views of the picture preview layout as final fields, each set once by the subclass
 * constructor on top of ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewPictureBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final TextView d;

    /**
     * Stored by position: the subclass passes the views under ivPreviewPictureBack,
     * ivPreviewPictureDelete, ivPreviewPictureImg and ivPreviewPictureShare as a to d.
     */
    protected ActivityPreviewPictureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView a, TextView b, ImageView c, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

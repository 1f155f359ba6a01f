/*
 * Holds the two views of an item_video_speed row, an ImageView and a TextView, set once by
 * ItemVideoSpeedBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final TextView textLabel;

    /**
     * selectImage is filled from slot 1 and textLabel from slot 2 of the Impl's bindings array.
     */
    protected ItemVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView selectImage, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectImage = selectImage;
        this.textLabel = textLabel;
    }
}

/*
 * Abstract view holder for the picture-result screen, keeping its back image, main image and save
 * text as final fields set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPictureResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView saveText;

    /**
     * The int is passed through as the superclass's local field count.
     */
    public ActivityPictureResultBinding(Object obj, View view, int i, ImageView backImage, ImageView image, TextView saveText) {
        super(obj, view, i);
        this.backImage = backImage;
        this.image = image;
        this.saveText = saveText;
    }
}

/*
 * Holds final references to a CameraView, four TextViews and one ImageView from a single layout.
 * ActivityComicCameraBindingImpl finds these views and passes them in through the protected
 * constructor; this abstract type stores them and forwards the rest to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityComicCameraBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final TextView ivComicCameraBack;

    @NonNull
    public final TextView ivComicCameraFlash;

    @NonNull
    public final TextView ivComicCameraReversal;

    @NonNull
    public final TextView ivComicCameraStart;

    @NonNull
    public final ImageView ivComicCameraSwitch;

    /**
     * The four TextView parameters come in a row, so their order is the only thing tying each one
     * to its field.
     */
    protected ActivityComicCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraView cameraView, TextView ivComicCameraBack, TextView ivComicCameraFlash,
            TextView ivComicCameraReversal, TextView ivComicCameraStart,
            ImageView ivComicCameraSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivComicCameraBack = ivComicCameraBack;
        this.ivComicCameraFlash = ivComicCameraFlash;
        this.ivComicCameraReversal = ivComicCameraReversal;
        this.ivComicCameraStart = ivComicCameraStart;
        this.ivComicCameraSwitch = ivComicCameraSwitch;
    }
}

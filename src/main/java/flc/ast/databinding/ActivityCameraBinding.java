/*
 * Holds final references to a camera preview and two text views from one layout. A subclass finds
 * the views and must pass them to the protected constructor in the order cameraView, ivCameraBack,
 * ivCameraStart; that constructor also forwards the local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final TextView ivCameraBack;

    @NonNull
    public final TextView ivCameraStart;

    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraView cameraView, TextView ivCameraBack, TextView ivCameraStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivCameraBack = ivCameraBack;
        this.ivCameraStart = ivCameraStart;
    }
}

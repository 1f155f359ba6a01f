/*
 * Keeps final references to the six views of the video-result screen, assigned once by the
 * constructor from arguments its subclass casts out of the mapBindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivVideoResultBack;

    @NonNull
    public final SeekBar sbVideoResult;

    @NonNull
    public final TextView tvVideoResultSave;

    @NonNull
    public final TextView tvVideoResultTime;

    @NonNull
    public final VideoView videoView;

    /**
     * The six views arrive already cast and are stored as given, with no checks; _localFieldCount
     * is forwarded to ViewDataBinding, which sizes its observer slots from it.
     */
    protected ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivVideoPlay, ImageView ivVideoResultBack, SeekBar sbVideoResult,
            TextView tvVideoResultSave, TextView tvVideoResultTime, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoResultBack = ivVideoResultBack;
        this.sbVideoResult = sbVideoResult;
        this.tvVideoResultSave = tvVideoResultSave;
        this.tvVideoResultTime = tvVideoResultTime;
        this.videoView = videoView;
    }
}

/*
 * Exposes seven views of the video preview layout as final fields, assigned once in the
 * constructor on top of ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final SeekBar e;

    @NonNull
    public final TextView f;

    @NonNull
    public final VideoView g;

    /**
     * Stored by position: the subclass passes the views under ivPreviewVideoBack,
     * ivPreviewVideoDelete, ivPreviewVideoShare, ivVideoPlay, sbPreviewVideo, tvPreviewVideoTime
     * and videoView as a to g.
     */
    protected ActivityPreviewVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView a, TextView b, TextView c, ImageView d, SeekBar e,
            TextView f, VideoView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}

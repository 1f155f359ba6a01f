/*
 * Holds final references to the ten views of the video-music screen, set once in the constructor
 * from the slots mapBindings produced; subclasses supply the casts and the dirty-flag logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoMusicBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container a;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final ImageView f;

    @NonNull
    public final StkRecycleView g;

    @NonNull
    public final SeekBar h;

    @NonNull
    public final TextView i;

    @NonNull
    public final VideoView j;

    /**
     * Arguments are stored in the order received, so a through j take slots 1 through 10 of the
     * subclass's bindings array; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityVideoMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container a, ImageView b, ImageView c, ImageView d, ImageView e, ImageView f,
            StkRecycleView g, SeekBar h, TextView i, VideoView j) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}

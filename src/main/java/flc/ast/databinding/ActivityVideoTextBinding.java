/*
 * Holds final references to the fourteen views of the video-text screen. These are a container, an
 * EditText, four ImageViews, two StkRecycleViews, a SeekBar, three TextViews, a TextStickerView
 * and a VideoView. The subclass constructor supplies them already cast from the array mapBindings
 * builds. This class only stores them and forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.TextStickerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoTextBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final EditText etVideoText;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivVideoTextBack;

    @NonNull
    public final ImageView ivVideoTextRight;

    @NonNull
    public final ImageView ivVideoTextSave;

    @NonNull
    public final StkRecycleView rvVideoTextColor;

    @NonNull
    public final StkRecycleView rvVideoTextFont;

    @NonNull
    public final SeekBar sbVideoText;

    @NonNull
    public final TextView tvVideoTextKind1;

    @NonNull
    public final TextView tvVideoTextKind2;

    @NonNull
    public final TextView tvVideoTextTime;

    /**
     * Typed as the sticker view class, so callers can use its own methods without casting.
     */
    @NonNull
    public final TextStickerView videoSticker;

    @NonNull
    public final VideoView videoView;

    /**
     * Parameters are assigned in declaration order, which matches slots 1 to 14 of the subclass
     * array one to one. Adding a view means changing this signature, the field list and the
     * subclass cast list together.
     */
    protected ActivityVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, EditText etVideoText, ImageView ivVideoPlay,
            ImageView ivVideoTextBack, ImageView ivVideoTextRight, ImageView ivVideoTextSave,
            StkRecycleView rvVideoTextColor, StkRecycleView rvVideoTextFont, SeekBar sbVideoText,
            TextView tvVideoTextKind1, TextView tvVideoTextKind2, TextView tvVideoTextTime,
            TextStickerView videoSticker, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etVideoText = etVideoText;
        this.ivVideoPlay = ivVideoPlay;
        this.ivVideoTextBack = ivVideoTextBack;
        this.ivVideoTextRight = ivVideoTextRight;
        this.ivVideoTextSave = ivVideoTextSave;
        this.rvVideoTextColor = rvVideoTextColor;
        this.rvVideoTextFont = rvVideoTextFont;
        this.sbVideoText = sbVideoText;
        this.tvVideoTextKind1 = tvVideoTextKind1;
        this.tvVideoTextKind2 = tvVideoTextKind2;
        this.tvVideoTextTime = tvVideoTextTime;
        this.videoSticker = videoSticker;
        this.videoView = videoView;
    }
}

/*
 * Holds direct references to the views of one screen, so code can reach them without looking them
 * up by id. A subclass passes every view to the protected constructor, which stores each one in
 * the final field of the same name. Nothing here inflates a layout or binds data. The fields cover
 * one container, four ImageViews, nine StickerViews, three StkLinearLayouts, one
 * StkRelativeLayout, three StkRecycleViews and five TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.StickerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFreeSplitBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container container;

    @NonNull
    public final ImageView ivFreeSplitBack;

    @NonNull
    public final ImageView ivFreeSplitRight1;

    @NonNull
    public final ImageView ivFreeSplitRight2;

    @NonNull
    public final ImageView ivFreeSplitSave;

    /**
     * stickerView1 to stickerView9 are nine separate fields with no array over them. Code that
     * treats them alike must name each one, and a tenth would need a new field, a new constructor
     * argument and a new assignment.
     */
    @NonNull
    public final StickerView stickerView1;

    @NonNull
    public final StickerView stickerView2;

    @NonNull
    public final StickerView stickerView3;

    @NonNull
    public final StickerView stickerView4;

    @NonNull
    public final StickerView stickerView5;

    @NonNull
    public final StickerView stickerView6;

    @NonNull
    public final StickerView stickerView7;

    @NonNull
    public final StickerView stickerView8;

    @NonNull
    public final StickerView stickerView9;

    @NonNull
    public final StkLinearLayout freeSplitMenu;

    @NonNull
    public final StkLinearLayout llFreeSplitKind1;

    @NonNull
    public final StkLinearLayout llFreeSplitKind2;

    @NonNull
    public final StkRelativeLayout splitCanvas;

    /**
     * Several runs of fields share a type: these three StkRecycleViews, the nine StickerViews and
     * the five TextViews. The compiler cannot catch two of them swapped in a call to the
     * constructor, so the argument order decides which view lands under which name.
     */
    @NonNull
    public final StkRecycleView rvFreeSplitColor;

    @NonNull
    public final StkRecycleView rvFreeSplitImage;

    @NonNull
    public final StkRecycleView rvFreeSplitRatio;

    @NonNull
    public final TextView tvFreeSplitKind1;

    @NonNull
    public final TextView tvFreeSplitKind2;

    @NonNull
    public final TextView tvFreeSplitKind2Kind1;

    @NonNull
    public final TextView tvFreeSplitKind2Kind2;

    @NonNull
    public final TextView tvFreeSplitKind3;

    protected ActivityFreeSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container container, ImageView ivFreeSplitBack, ImageView ivFreeSplitRight1,
            ImageView ivFreeSplitRight2, ImageView ivFreeSplitSave, StickerView stickerView1,
            StickerView stickerView2, StickerView stickerView3, StickerView stickerView4,
            StickerView stickerView5, StickerView stickerView6, StickerView stickerView7,
            StickerView stickerView8, StickerView stickerView9, StkLinearLayout freeSplitMenu,
            StkLinearLayout llFreeSplitKind1, StkLinearLayout llFreeSplitKind2,
            StkRelativeLayout splitCanvas, StkRecycleView rvFreeSplitColor,
            StkRecycleView rvFreeSplitImage, StkRecycleView rvFreeSplitRatio,
            TextView tvFreeSplitKind1, TextView tvFreeSplitKind2, TextView tvFreeSplitKind2Kind1,
            TextView tvFreeSplitKind2Kind2, TextView tvFreeSplitKind3) {
        // ViewDataBinding receives the binding component, the root and the local field count,
        // which sizes how many observable fields it tracks. Java requires this call before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each is assigned exactly once here and cannot be replaced after
        // construction.
        this.container = container;
        this.ivFreeSplitBack = ivFreeSplitBack;
        this.ivFreeSplitRight1 = ivFreeSplitRight1;
        this.ivFreeSplitRight2 = ivFreeSplitRight2;
        this.ivFreeSplitSave = ivFreeSplitSave;
        this.stickerView1 = stickerView1;
        this.stickerView2 = stickerView2;
        this.stickerView3 = stickerView3;
        this.stickerView4 = stickerView4;
        this.stickerView5 = stickerView5;
        this.stickerView6 = stickerView6;
        this.stickerView7 = stickerView7;
        this.stickerView8 = stickerView8;
        this.stickerView9 = stickerView9;
        this.freeSplitMenu = freeSplitMenu;
        this.llFreeSplitKind1 = llFreeSplitKind1;
        this.llFreeSplitKind2 = llFreeSplitKind2;
        this.splitCanvas = splitCanvas;
        this.rvFreeSplitColor = rvFreeSplitColor;
        this.rvFreeSplitImage = rvFreeSplitImage;
        this.rvFreeSplitRatio = rvFreeSplitRatio;
        this.tvFreeSplitKind1 = tvFreeSplitKind1;
        this.tvFreeSplitKind2 = tvFreeSplitKind2;
        this.tvFreeSplitKind2Kind1 = tvFreeSplitKind2Kind1;
        this.tvFreeSplitKind2Kind2 = tvFreeSplitKind2Kind2;
        this.tvFreeSplitKind3 = tvFreeSplitKind3;
    }
}

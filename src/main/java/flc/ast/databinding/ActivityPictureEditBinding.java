/*
 * Keeps final references to one screen's views: a container, three ImageViews and seven TextViews
 * numbered Kind1 to Kind7. All are passed once to the protected constructor and stored under
 * matching names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the picture hub (activity_picture_edit), in the order its Impl passes them.
 */
public abstract class ActivityPictureEditBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivPictureEditBack;

    @NonNull
    public final ImageView ivPictureEditImg;

    @NonNull
    public final ImageView ivPictureEditSave;

    /**
     * These are seven separate TextView fields with no array over them. Code that handles them
     * alike must name each one, and an eighth would need a field, a constructor argument and an
     * assignment.
     */
    @NonNull
    public final TextView tvPictureEditKind1;

    @NonNull
    public final TextView tvPictureEditKind2;

    @NonNull
    public final TextView tvPictureEditKind3;

    @NonNull
    public final TextView tvPictureEditKind4;

    @NonNull
    public final TextView tvPictureEditKind5;

    @NonNull
    public final TextView tvPictureEditKind6;

    @NonNull
    public final TextView tvPictureEditKind7;

    protected ActivityPictureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container event1Container, ImageView ivPictureEditBack,
            ImageView ivPictureEditImg, ImageView ivPictureEditSave, TextView tvPictureEditKind1,
            TextView tvPictureEditKind2, TextView tvPictureEditKind3, TextView tvPictureEditKind4,
            TextView tvPictureEditKind5, TextView tvPictureEditKind6, TextView tvPictureEditKind7) {
        // Within each run the arguments share a type, the three ImageViews and the seven TextViews
        // alike. The caller must keep the argument order, because a swap compiles and binds the
        // wrong view under a name.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivPictureEditBack = ivPictureEditBack;
        this.ivPictureEditImg = ivPictureEditImg;
        this.ivPictureEditSave = ivPictureEditSave;
        this.tvPictureEditKind1 = tvPictureEditKind1;
        this.tvPictureEditKind2 = tvPictureEditKind2;
        this.tvPictureEditKind3 = tvPictureEditKind3;
        this.tvPictureEditKind4 = tvPictureEditKind4;
        this.tvPictureEditKind5 = tvPictureEditKind5;
        this.tvPictureEditKind6 = tvPictureEditKind6;
        this.tvPictureEditKind7 = tvPictureEditKind7;
    }
}

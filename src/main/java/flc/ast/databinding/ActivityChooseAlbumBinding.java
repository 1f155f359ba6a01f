/*
 * Holds final references to seven views of one layout: four ImageViews, a StkRelativeLayout, a
 * StkRecycleView and a TextView. A subclass must locate these views and supply them through the
 * protected constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding before storing the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChooseAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noDataView;

    @NonNull
    public final ImageView noPermissionView;

    @NonNull
    public final ImageView ivPhoneBack;

    @NonNull
    public final ImageView ivPhoneConfirm;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView rvPhoneAlbum;

    @NonNull
    public final TextView tvPhoneTitle;

    /**
     * Fields are set by position. The four ImageView parameters share a type, so passing them out
     * of order still compiles but stores the views in the wrong fields.
     */
    protected ActivityChooseAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView noDataView, ImageView noPermissionView, ImageView ivPhoneBack,
            ImageView ivPhoneConfirm, StkRelativeLayout rlContainer, StkRecycleView rvPhoneAlbum,
            TextView tvPhoneTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataView = noDataView;
        this.noPermissionView = noPermissionView;
        this.ivPhoneBack = ivPhoneBack;
        this.ivPhoneConfirm = ivPhoneConfirm;
        this.rlContainer = rlContainer;
        this.rvPhoneAlbum = rvPhoneAlbum;
        this.tvPhoneTitle = tvPhoneTitle;
    }
}

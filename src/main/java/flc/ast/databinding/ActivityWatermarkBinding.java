/*
 * Holds final references to the watermark screen's thirteen views, among them two SeekBars, a
 * FrameLayout and a plain View. They are assigned once from casts the subclass makes on the
 * mapBindings array. Nothing else is stored; the class adds no behaviour beyond forwarding the
 * binding component, root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityWatermarkBinding extends ViewDataBinding {

    @NonNull
    public final EditText etWaterMarkText;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final ImageView ivWaterMarkBack;

    @NonNull
    public final ImageView ivWaterMarkImg;

    @NonNull
    public final ImageView ivWaterMarkSave;

    @NonNull
    public final StkRecycleView rvWaterMarkColor;

    @NonNull
    public final SeekBar sbWaterMarkAlpha;

    @NonNull
    public final SeekBar sbWaterMarkSize;

    @NonNull
    public final TextView tvWaterMarkKind1;

    @NonNull
    public final TextView tvWaterMarkKind2;

    @NonNull
    public final TextView tvWaterMarkKind3;

    @NonNull
    public final FrameLayout waterMarkContainer;

    /**
     * Typed as plain View, so callers get no subclass methods without a cast of their own.
     */
    @NonNull
    public final View waterMarkLayer;

    /**
     * Fields take slots 1 to 13 in this parameter order; etWaterMarkText comes first because its
     * id is listed first in the subclass's slot table.
     */
    protected ActivityWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etWaterMarkText, StkEvent1Container event1Container, ImageView ivWaterMarkBack,
            ImageView ivWaterMarkImg, ImageView ivWaterMarkSave, StkRecycleView rvWaterMarkColor,
            SeekBar sbWaterMarkAlpha, SeekBar sbWaterMarkSize, TextView tvWaterMarkKind1,
            TextView tvWaterMarkKind2, TextView tvWaterMarkKind3, FrameLayout waterMarkContainer,
            View waterMarkLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWaterMarkText = etWaterMarkText;
        this.event1Container = event1Container;
        this.ivWaterMarkBack = ivWaterMarkBack;
        this.ivWaterMarkImg = ivWaterMarkImg;
        this.ivWaterMarkSave = ivWaterMarkSave;
        this.rvWaterMarkColor = rvWaterMarkColor;
        this.sbWaterMarkAlpha = sbWaterMarkAlpha;
        this.sbWaterMarkSize = sbWaterMarkSize;
        this.tvWaterMarkKind1 = tvWaterMarkKind1;
        this.tvWaterMarkKind2 = tvWaterMarkKind2;
        this.tvWaterMarkKind3 = tvWaterMarkKind3;
        this.waterMarkContainer = waterMarkContainer;
        this.waterMarkLayer = waterMarkLayer;
    }
}

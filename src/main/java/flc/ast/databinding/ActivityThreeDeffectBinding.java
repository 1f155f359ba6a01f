/*
 * Exposes twelve named views of the ThreeDeffect layout as final fields, so screen code can reach
 * each one without a lookup. All are assigned once, in the constructor, on top of
 * ViewDataBinding's root and rebind handling. Field names match the view ids the subclass maps,
 * one field per id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityThreeDeffectBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container event1Container;

    /**
     * Seven fields from here on share the ImageView type, so only argument order keeps, for
     * example, ivThreeDEffectImg and ivThreeDEffectOriginal apart.
     */
    @NonNull
    public final ImageView ivThreeDEffectAnim;

    @NonNull
    public final ImageView ivThreeDEffectBack;

    @NonNull
    public final ImageView ivThreeDEffectCompare;

    @NonNull
    public final ImageView ivThreeDEffectEffects;

    @NonNull
    public final ImageView ivThreeDEffectImg;

    @NonNull
    public final ImageView ivThreeDEffectOriginal;

    @NonNull
    public final ImageView ivThreeDEffectSave;

    @NonNull
    public final StkLinearLayout llThreeDEffectEffects;

    @NonNull
    public final StkLinearLayout llThreeDEffectSwitchImg;

    @NonNull
    public final TextView tvThreeDEffectEffects;

    @NonNull
    public final StkRelativeLayout viewThreeDEffectLoading;

    /**
     * Parameters follow the alphabetical order of the view ids, event1Container first and
     * viewThreeDEffectLoading last, matching slots 1 to 12 in the subclass.
     */
    protected ActivityThreeDeffectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, StkEvent1Container event1Container, ImageView ivThreeDEffectAnim,
            ImageView ivThreeDEffectBack, ImageView ivThreeDEffectCompare,
            ImageView ivThreeDEffectEffects, ImageView ivThreeDEffectImg,
            ImageView ivThreeDEffectOriginal, ImageView ivThreeDEffectSave,
            StkLinearLayout llThreeDEffectEffects, StkLinearLayout llThreeDEffectSwitchImg,
            TextView tvThreeDEffectEffects, StkRelativeLayout viewThreeDEffectLoading) {
        // Hands the root and local field count to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivThreeDEffectAnim = ivThreeDEffectAnim;
        this.ivThreeDEffectBack = ivThreeDEffectBack;
        this.ivThreeDEffectCompare = ivThreeDEffectCompare;
        this.ivThreeDEffectEffects = ivThreeDEffectEffects;
        this.ivThreeDEffectImg = ivThreeDEffectImg;
        this.ivThreeDEffectOriginal = ivThreeDEffectOriginal;
        this.ivThreeDEffectSave = ivThreeDEffectSave;
        this.llThreeDEffectEffects = llThreeDEffectEffects;
        this.llThreeDEffectSwitchImg = llThreeDEffectSwitchImg;
        this.tvThreeDEffectEffects = tvThreeDEffectEffects;
        this.viewThreeDEffectLoading = viewThreeDEffectLoading;
    }
}

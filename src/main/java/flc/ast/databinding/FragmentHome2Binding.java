/*
 * Exposes the views of one inflated screen layout as final public fields: a Banner, an ImageView,
 * twenty-four TextViews numbered 1 to 24, six LinearLayouts, two StkEvent1Container views and a
 * title TextView, thirty-five in all. FragmentHome2BindingImpl locates each view by id and passes
 * it through the constructor, which copies the arguments into the fields. After that the
 * references do not change, so callers can use them without searching the tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentHome2Binding extends ViewDataBinding {

    /**
     * Typed as the banner library's Banner view, so the layout element with this id must be that
     * class or a subclass for the cast in FragmentHome2BindingImpl to succeed.
     */
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ImageView imageKind;

    /**
     * The numbered TextViews are declared in text order rather than numeric order, so
     * ivHome2Kind10 through ivHome2Kind19 come right after ivHome2Kind1 and before ivHome2Kind2;
     * the constructor parameters follow the same order.
     */
    @NonNull
    public final TextView ivHome2Kind1;

    @NonNull
    public final TextView ivHome2Kind10;

    @NonNull
    public final TextView ivHome2Kind11;

    @NonNull
    public final TextView ivHome2Kind12;

    @NonNull
    public final TextView ivHome2Kind13;

    @NonNull
    public final TextView ivHome2Kind14;

    @NonNull
    public final TextView ivHome2Kind15;

    @NonNull
    public final TextView ivHome2Kind16;

    @NonNull
    public final TextView ivHome2Kind17;

    @NonNull
    public final TextView ivHome2Kind18;

    @NonNull
    public final TextView ivHome2Kind19;

    /**
     * In declaration order this is the fourteenth view: bannerView, imageKind, ivHome2Kind1 and
     * the ten fields ivHome2Kind10 to ivHome2Kind19 come first.
     */
    @NonNull
    public final TextView ivHome2Kind2;

    @NonNull
    public final TextView ivHome2Kind20;

    @NonNull
    public final TextView ivHome2Kind21;

    @NonNull
    public final TextView ivHome2Kind22;

    @NonNull
    public final TextView ivHome2Kind23;

    @NonNull
    public final TextView ivHome2Kind24;

    @NonNull
    public final TextView ivHome2Kind3;

    @NonNull
    public final TextView ivHome2Kind4;

    @NonNull
    public final TextView ivHome2Kind5;

    @NonNull
    public final TextView ivHome2Kind6;

    @NonNull
    public final TextView ivHome2Kind7;

    @NonNull
    public final TextView ivHome2Kind8;

    @NonNull
    public final TextView ivHome2Kind9;

    @NonNull
    public final LinearLayout layoutComicMake;

    @NonNull
    public final LinearLayout layoutFixPhotos;

    @NonNull
    public final LinearLayout layoutOnePuzzle;

    @NonNull
    public final LinearLayout layoutPictureEdit;

    @NonNull
    public final LinearLayout layoutPictureEffects;

    @NonNull
    public final LinearLayout layoutWaterColor;

    @NonNull
    public final StkEvent1Container statView1;

    @NonNull
    public final StkEvent1Container statView5;

    @NonNull
    public final TextView titleText;

    /**
     * Takes thirty-five views after the three values meant for the parent. Their order must match
     * the casts in FragmentHome2BindingImpl one for one, because arguments are matched by position
     * and many neighbours share the type TextView, so a mismatch would still compile but quietly
     * put the wrong view in a field.
     */
    protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bannerView, ImageView imageKind, TextView ivHome2Kind1, TextView ivHome2Kind10,
            TextView ivHome2Kind11, TextView ivHome2Kind12, TextView ivHome2Kind13, TextView ivHome2Kind14,
            TextView ivHome2Kind15, TextView ivHome2Kind16, TextView ivHome2Kind17, TextView ivHome2Kind18,
            TextView ivHome2Kind19, TextView ivHome2Kind2, TextView ivHome2Kind20, TextView ivHome2Kind21,
            TextView ivHome2Kind22, TextView ivHome2Kind23, TextView ivHome2Kind24, TextView ivHome2Kind3,
            TextView ivHome2Kind4, TextView ivHome2Kind5, TextView ivHome2Kind6, TextView ivHome2Kind7,
            TextView ivHome2Kind8, TextView ivHome2Kind9, LinearLayout layoutComicMake,
            LinearLayout layoutFixPhotos, LinearLayout layoutOnePuzzle,
            LinearLayout layoutPictureEdit, LinearLayout layoutPictureEffects,
            LinearLayout layoutWaterColor, StkEvent1Container statView1,
            StkEvent1Container statView5, TextView titleText) {
        // Java runs the parent constructor first, so the fields are assigned only after
        // ViewDataBinding has finished its own setup with the root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.imageKind = imageKind;
        this.ivHome2Kind1 = ivHome2Kind1;
        this.ivHome2Kind10 = ivHome2Kind10;
        this.ivHome2Kind11 = ivHome2Kind11;
        this.ivHome2Kind12 = ivHome2Kind12;
        this.ivHome2Kind13 = ivHome2Kind13;
        this.ivHome2Kind14 = ivHome2Kind14;
        this.ivHome2Kind15 = ivHome2Kind15;
        this.ivHome2Kind16 = ivHome2Kind16;
        this.ivHome2Kind17 = ivHome2Kind17;
        this.ivHome2Kind18 = ivHome2Kind18;
        this.ivHome2Kind19 = ivHome2Kind19;
        this.ivHome2Kind2 = ivHome2Kind2;
        this.ivHome2Kind20 = ivHome2Kind20;
        this.ivHome2Kind21 = ivHome2Kind21;
        this.ivHome2Kind22 = ivHome2Kind22;
        this.ivHome2Kind23 = ivHome2Kind23;
        this.ivHome2Kind24 = ivHome2Kind24;
        this.ivHome2Kind3 = ivHome2Kind3;
        this.ivHome2Kind4 = ivHome2Kind4;
        this.ivHome2Kind5 = ivHome2Kind5;
        this.ivHome2Kind6 = ivHome2Kind6;
        this.ivHome2Kind7 = ivHome2Kind7;
        this.ivHome2Kind8 = ivHome2Kind8;
        this.ivHome2Kind9 = ivHome2Kind9;
        this.layoutComicMake = layoutComicMake;
        this.layoutFixPhotos = layoutFixPhotos;
        this.layoutOnePuzzle = layoutOnePuzzle;
        this.layoutPictureEdit = layoutPictureEdit;
        this.layoutPictureEffects = layoutPictureEffects;
        this.layoutWaterColor = layoutWaterColor;
        this.statView1 = statView1;
        this.statView5 = statView5;
        this.titleText = titleText;
    }
}

/*
 * Holds final references to four views of one screen, a FrameLayout, a LinearLayout and two
 * TextViews, which a subclass fills once through the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMainContainer;

    @NonNull
    public final LinearLayout llMainTab;

    @NonNull
    public final TextView tvMainHome;

    @NonNull
    public final TextView tvMainWorks;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMainContainer, LinearLayout llMainTab, TextView tvMainHome,
            TextView tvMainWorks) {
        // The three leading arguments go straight to ViewDataBinding. The four views must follow
        // in field order, and the two TextViews could be swapped without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMainContainer = flMainContainer;
        this.llMainTab = llMainTab;
        this.tvMainHome = tvMainHome;
        this.tvMainWorks = tvMainWorks;
    }
}

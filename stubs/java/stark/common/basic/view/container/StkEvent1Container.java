/*
 * Stand-in for the maker's framework view (stark.common, not published): the ad container that statistics fill.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class StkEvent1Container extends FrameLayout {
    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

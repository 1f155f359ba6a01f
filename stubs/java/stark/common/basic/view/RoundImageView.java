/*
 * Stand-in for the maker's framework view (stark.common, not published): the rounded image view,
 * here a plain image view whose corners are not rounded.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

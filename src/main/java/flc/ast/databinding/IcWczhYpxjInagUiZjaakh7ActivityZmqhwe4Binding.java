/*
 * A final ViewBinding implementation that holds no fields and whose getRoot method returns null.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IcWczhYpxjInagUiZjaakh7ActivityZmqhwe4Binding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

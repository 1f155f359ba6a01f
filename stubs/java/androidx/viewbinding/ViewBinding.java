/*
 * Stand-in for androidx.viewbinding.ViewBinding (Google's data-binding runtime is not on Maven
 * Central): a binding that hands out its root view.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}

/*
 * Stand-in for androidx.databinding.DataBinderMapper (Google's data-binding runtime is not on
 * Maven Central): the app's generated-style mapper from a layout id to its binding.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

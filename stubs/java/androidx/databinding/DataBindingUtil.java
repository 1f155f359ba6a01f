/*
 * Stand-in for androidx.databinding.DataBindingUtil (Google's data-binding runtime is not on Maven
 * Central). Layouts carry the root tag "layout/<name>_0"; the binding comes from the app's mapper,
 * <package>.DataBinderMapperImpl, as with generated data binding.
 */
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(null, view, layoutId);
    }

    /**
     * Binds a view inflated elsewhere, finding its layout from the root tag.
     */
    public static <T extends ViewDataBinding> T bind(View root) {
        String tag = (String) root.getTag();
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        Context context = root.getContext();
        return bind(null, root, context.getResources().getIdentifier(name, "layout", context.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(root.getContext().getPackageName() + ".DataBinderMapperImpl").newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return (T) sMapper.getDataBinder(component, root, layoutId);
    }
}

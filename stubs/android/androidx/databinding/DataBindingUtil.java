/*
 * Stand-in for the androidx.databinding runtime, which no registry here serves. Sets an
 * activity's content view from a layout and binds it with the layout's generated-style
 * "<Layout>BindingImpl" class, found by the layout's name (activity_home -> ActivityHomeBindingImpl).
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private static DataBindingComponent defaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(defaultComponent, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object component, View root, int layoutId) {
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        try {
            Constructor<?> constructor = Class.forName(className.toString())
                    .getConstructor(DataBindingComponent.class, View.class);
            return (T) constructor.newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no binding for layout " + name, e);
        }
    }
}

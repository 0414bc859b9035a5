// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layouts and creates their bindings through the app's mapper, which is looked up by
 * class name because this runtime cannot depend on app code.
 */
public class DataBindingUtil {
    private static final String MAPPER_CLASS = "com.elrivia.sun.doctor.DataBinderMapperImpl";
    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper getMapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + MAPPER_CLASS, e);
            }
        }
        return sMapper;
    }

    /** The app sets no default component, so bindings get none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // inflate returned the parent; the layout's root is the child just added.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The binding of view's layout: the nearest binding root at or above view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            ViewDataBinding binding = ViewDataBinding.getBinding((View) v);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** A variable id as text, for error messages (BR ids are numbers here). */
    public static String convertBrIdToString(int id) {
        return String.valueOf(id);
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of a root view already inflated from a binding layout, found by its root tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            @SuppressWarnings("unchecked")
            T binding = (T) existing;
            return binding;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? getMapper().getLayoutId((String) tag) : 0;
        return bind(getDefaultComponent(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) getMapper().getDataBinder(bindingComponent, root, layoutId);
    }
}

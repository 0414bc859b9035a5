// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding;

import android.view.View;

/** Maps a layout to the binding class generated for it. The app supplies the implementation. */
public abstract class DataBinderMapper {
    /** The binding for a view inflated from layoutId, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id named by a root tag "layout/<name>_0", or 0 when there is no such layout. */
    public abstract int getLayoutId(String tag);
}

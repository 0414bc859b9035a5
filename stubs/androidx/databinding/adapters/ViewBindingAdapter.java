// Stand-in for the androidx data-binding runtime, which no registry here serves.
package androidx.databinding.adapters;

import android.view.View;

/** The View setters that the generated bindings call. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    public static void setPaddingStart(View view, float paddingStart) {
        view.setPaddingRelative(Math.round(paddingStart), view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float paddingEnd) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), Math.round(paddingEnd),
                view.getPaddingBottom());
    }
}

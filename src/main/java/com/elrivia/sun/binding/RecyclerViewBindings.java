/*
 * Gives a bound RecyclerView its layout manager: either a new vertical or horizontal
 * LinearLayoutManager, or one supplied by the binding.
 */
package com.elrivia.sun.binding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Layout managers for bound lists. */
public class RecyclerViewBindings {

    /** A linear list, horizontal or vertical. */
    public static void setRecyclerViewHorizontal(RecyclerView view, boolean horizontal) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext(),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
    }

    public static void setRecyclerViewLayoutManager(RecyclerView view, RecyclerView.LayoutManager manager) {
        // A null manager leaves the current one in place, and the same instance is not set again.
        if (manager != null && manager != view.getLayoutManager()) {
            view.setLayoutManager(manager);
        }
    }
}

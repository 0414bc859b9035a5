package com.elrivia.sun.binding;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binding adapters for clicks and visibility, called by the binding classes.
 */
public class ClickBindingAdapter {

    /** Runs the action on a click; a null action clears the click. */
    public static void setClick(View view, Function0<Unit> action, long interval) {
        view.setOnClickListener(action == null ? null : v -> action.invoke());
    }

    /** Runs the action with the view on a click; a null action clears the click. */
    public static void setClick(View view, Function1<View, Unit> action, long interval) {
        view.setOnClickListener(action == null ? null : action::invoke);
    }

    /** Shown when true, else gone. */
    public static void setShow(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

/*
 * Subclasses supply only a layout resource. onCreate removes the title bar before inflating that
 * layout, as requestWindowFeature requires, and then sizes the window.
 */
package com.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

/** A dialog on the layout getLayoutId(), 80% of the screen wide, on a transparent window. */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            // Transparent, so the layout's own background and shape show instead of the default
            // frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen, for example 864px at 1080px; the height wraps the
            // layout.
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

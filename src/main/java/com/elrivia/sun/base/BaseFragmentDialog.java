package com.elrivia.sun.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment whose content is built by buildContentLayout into a FrameLayout. By default it
 * sits at the bottom across the full width and slides in and out; subclasses change the gravity,
 * margin, animations, cancel rules and window parameters.
 */
public abstract class BaseFragmentDialog extends DialogFragment {

    private FrameLayout container;
    private boolean noNeedAnim;
    private boolean dismissing;
    private boolean started;

    protected abstract void buildContentLayout(@NonNull FrameLayout parent);

    /** Called once the content is built: subclasses observe their view models here. */
    protected void setupSubscribers() {
    }

    /** The frame that buildContentLayout filled; null before the view is made. */
    protected FrameLayout getParent() {
        return container;
    }

    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /** Space kept at each side when the window is not full width, in pixels. */
    public int getMargin() {
        return 0;
    }

    /** True: the window spans the screen width; false: the shorter screen side less the margins. */
    public boolean changeWindowType() {
        return true;
    }

    public boolean outsideCancelable() {
        return true;
    }

    public boolean cancelable() {
        return true;
    }

    /** True: a tap on the area around the content closes the dialog. */
    public boolean isClickParentDismiss() {
        return false;
    }

    public boolean isWindowTransparent() {
        return false;
    }

    @Nullable
    public Animation getShowAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(200);
        return animation;
    }

    @Nullable
    public Animation getDismissAnimation() {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(200);
        return animation;
    }

    public void setNoNeedAnim(boolean noNeedAnim) {
        this.noNeedAnim = noNeedAnim;
    }

    /** Sets the window's gravity, width and height. */
    protected void configParam(@Nullable Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = getGravity();
        attributes.width = changeWindowType() ? WindowManager.LayoutParams.MATCH_PARENT
                : Math.min(metrics.widthPixels, metrics.heightPixels) - getMargin() * 2;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        buildContentLayout(container);
        setupSubscribers();
        container.setOnClickListener(v -> {
            if (isClickParentDismiss()) {
                dismiss();
            }
        });
        return container;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable());
            dialog.setCanceledOnTouchOutside(outsideCancelable());
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (isWindowTransparent()) {
                    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            configParam(dialog);
        }
        Animation animation = getShowAnimation();
        if (animation != null && !noNeedAnim && container != null && container.getChildCount() > 0) {
            container.getChildAt(0).startAnimation(animation);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    /** True while the dialog is started (between onStart and onStop). */
    public boolean isStarted() {
        return started;
    }

    public void show(@NonNull FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void dismiss() {
        // A dialog never shown has no fragment manager to remove it from: nothing to dismiss.
        if (getFragmentManager() == null) {
            return;
        }
        Animation animation = getDismissAnimation();
        if (animation == null || noNeedAnim || dismissing || container == null || container.getChildCount() == 0) {
            dismissAllowingStateLoss();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                dismissing = false;
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        container.getChildAt(0).startAnimation(animation);
    }
}

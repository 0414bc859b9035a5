/*
 * Shows content in a dialog pinned to the bottom of its window, inside a CoordinatorLayout with a
 * bottom-sheet behaviour, sized to three quarters of the screen height. Each setContentView
 * variant goes through wrapInBottomSheet, which inflates the container, attaches the behaviour and
 * its callback, and places the caller's view in the sheet. The sheet's hideable flag follows the
 * dialog's cancelable flag, and hiding the sheet dismisses the dialog. Taps on the area around the
 * sheet cancel the dialog when it is cancelable and closing on outside touches is allowed.
 */
package com.elrivia.sun.ui.widget.vpbs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.elrivia.sun.AppContext;
import com.mobile.auth.R;
import com.tendcloud.dot.DotOnclickListener;

public final class ViewPagerBottomSheetDialog extends AppCompatDialog {

    /**
     * This stays null until the first setContentView call. setCancelable checks for null, so it
     * can be called before that.
     */
    private ViewPagerBottomSheetBehavior<FrameLayout> mBehavior;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    /**
     * Records that mCanceledOnTouchOutside has been decided, either by setCanceledOnTouchOutside
     * or by the first read of the theme attribute.
     */
    private boolean mCanceledOnTouchOutsideSet;
    private View mView;
    /**
     * Dismisses the dialog when the behaviour reports the hidden state, so dragging the sheet away
     * also closes the dialog. Slide progress is ignored.
     */
    private ViewPagerBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // 5: the sheet has been hidden
            if (newState == 5) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    public ViewPagerBottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ViewPagerBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, getThemeResId(context, theme));
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected ViewPagerBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mCancelable = cancelable;
    }

    /**
     * A theme of 0 means using bottomSheetDialogTheme from the context's theme, with the light
     * bottom-sheet dialog style as the fallback when that attribute is absent. Any non-zero theme
     * is used as given.
     */
    private static int getThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private boolean shouldWindowCloseOnTouchOutside() {
        // The theme attribute is read at most once and then cached. Below API 11 the result is
        // simply true.
        if (!mCanceledOnTouchOutsideSet) {
            if (Build.VERSION.SDK_INT < 11) {
                mCanceledOnTouchOutside = true;
            } else {
                TypedArray a =
                        getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                mCanceledOnTouchOutside = a.getBoolean(0, true);
                a.recycle();
            }
            mCanceledOnTouchOutsideSet = true;
        }
        return mCanceledOnTouchOutside;
    }

    private View wrapInBottomSheet(
            int layoutResId,
            View view,
            ViewGroup.LayoutParams params) {
        CoordinatorLayout container = (CoordinatorLayout) View.inflate(getContext(),
                com.elrivia.sun.doctor.R.layout.design_view_pager_bottom_sheet_dialog, null);
        // Inflating with the container as parent but without attaching gives the view layout
        // params from that parent. A view passed in directly is used as it is.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, container, false);
            mView = view;
        }

        FrameLayout bottomSheet = container.findViewById(R.id.design_bottom_sheet);
        mBehavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        mBehavior.setBottomSheetCallback(mBottomSheetCallback);
        mBehavior.setHideable(mCancelable);
        // Integer division happens before multiplication: a 2001 px screen gives 2001 / 4 = 500,
        // then 1500 px. onCreate sizes the window with the same formula.
        mBehavior.setPeekHeight(AppContext.getInstance().getScreenHeight() / 4 * 3);

        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }

        // We treat the CoordinatorLayout as outside the dialog though it is technically inside
        container.findViewById(R.id.touch_outside).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelable && isShowing() && shouldWindowCloseOnTouchOutside()) {
                    cancel();
                }
            }
        }));
        return container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window gets full width, bottom gravity and the same three-quarter height used for
        // the sheet's peek height.
        int height = AppContext.getInstance().getScreenHeight() / 4 * 3;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Hideable is updated only when the flag actually changes and only once the behaviour
        // exists. Before that, wrapInBottomSheet picks up the current mCancelable.
        if (mCancelable != cancelable) {
            mCancelable = cancelable;
            if (mBehavior != null) {
                mBehavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on outside-touch cancel also marks the dialog cancelable, because the
        // outside-touch handler requires mCancelable. Setting a value here also stops
        // shouldWindowCloseOnTouchOutside from reading the theme.
        if (cancel && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = cancel;
        mCanceledOnTouchOutsideSet = true;
    }



    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

}

/*
 * onCreate builds the whole dialog in code on its first show. It stacks a head with the title and
 * the close mark, a padded body holding the subclass's createContentView result, and a 48dp button
 * row, then sizes the window. Every setter except the listener setters only fills a field that
 * onCreate reads, so those settings must be set before that first show; later changes do not
 * rebuild the views. Listeners are looked up at click time instead.
 */
package com.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An alert: an optional title, the content from createContentView, and either a left and a right
 * button or one single button, plus an optional close mark. A button with no listener closes the
 * dialog; a listener decides itself.
 */
public abstract class AbstractAlertDialog extends Dialog {

    /**
     * The filled style paints the single button with white text on MAIN_COLOR; the default keeps
     * MAIN_COLOR text on white. The style is ignored unless singleButton is true.
     */
    public enum AbstractAlertDialogSingleButtonStyle {
        SINGLE_BUTTON_STYLE_DEFAULT,
        SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE
    }

    /**
     * Shared by the single button and the right button's default text colour.
     */
    private static final int MAIN_COLOR = Color.parseColor("#26BFBF");

    private String mTitle;
    private String leftBtnText = "取消";
    private String rightBtnText = "确定";
    private String singleText = "确定";
    private boolean singleButton;
    private boolean closeBtn;
    private int leftBtnTextColor = Color.parseColor("#666666");
    private int rightBtnTextColor = MAIN_COLOR;
    private AbstractAlertDialogSingleButtonStyle singleStyle = AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_DEFAULT;
    private Function0<Unit> leftBtnClickListener;
    private Function0<Unit> rightBtnClickListener;
    private Function0<Unit> singleBtnClickListener;

    public AbstractAlertDialog(@NonNull Context context) {
        super(context);
    }

    /** The dialog's body, built into (or returned for) parent. */
    protected abstract View createContentView(@NonNull ViewGroup parent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, truncated by the cast: 48 at density 3, 24 at 1.5.
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        // A FrameLayout, so the close mark at END overlays the title's row instead of pushing it
        // aside. With neither a title nor a close mark, the head has zero height.
        FrameLayout head = new FrameLayout(context);
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(context);
            title.setText(mTitle);
            title.setTextSize(17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.parseColor("#333333"));
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, 0);
            head.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (closeBtn) {
            TextView close = new TextView(context);
            close.setText("✕");
            close.setTextSize(16);
            close.setPadding(pad, pad / 2, pad, pad / 2);
            // Always dismisses; no button listener is consulted.
            close.setOnClickListener(v -> dismiss());
            head.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        }
        root.addView(head);

        FrameLayout body = new FrameLayout(context);
        body.setPadding(pad, pad, pad, pad);
        View content = createContentView(body);
        // A subclass may add its view to body itself and return it, as CommonListDialog does.
        // Adding it again would throw, because a view already has a parent. A null result, or body
        // itself, leaves body as it is.
        if (content != null && content != body && content.getParent() == null) {
            body.addView(content);
        }
        root.addView(body);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (singleButton) {
            TextView single = button(singleText, MAIN_COLOR, () -> singleBtnClickListener);
            if (singleStyle == AbstractAlertDialogSingleButtonStyle.SINGLE_BUTTON_STYLE_All_MAIN_BTN_LINE) {
                single.setTextColor(Color.WHITE);
                single.setBackgroundColor(MAIN_COLOR);
            }
            // Width 0 with weight 1 lets the button fill the row; the height is 48dp, for example
            // 144px at density 3.
            buttons.addView(single, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        } else {
            // Both buttons have weight 1, so each takes half of the row.
            buttons.addView(button(leftBtnText, leftBtnTextColor, () -> leftBtnClickListener), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
            buttons.addView(button(rightBtnText, rightBtnTextColor, () -> rightBtnClickListener), new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        }
        root.addView(buttons);
        setContentView(root);
        if (getWindow() != null) {
            // Transparent, so the root's rounded white background shows instead of the default
            // window frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // 80% of the screen width, for example 864px on a 1080px screen; the height follows
            // the content.
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * current returns whichever field the caller picked, so one builder serves the left, right and
     * single buttons.
     */
    private TextView button(String text, int color, Supplier<Function0<Unit>> current) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        // The listener is read at the click: callers may set it after show().
        button.setOnClickListener(v -> {
            Function0<Unit> listener = current.get();
            if (listener != null) {
                listener.invoke();
            } else {
                dismiss();
            }
        });
        return button;
    }

    public String getMTitle() {
        return mTitle;
    }

    public void setMTitle(String title) {
        mTitle = title;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public void setLeftBtnText(String text) {
        leftBtnText = text;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public void setRightBtnText(String text) {
        rightBtnText = text;
    }

    public String getSingleText() {
        return singleText;
    }

    public void setSingleText(String text) {
        singleText = text;
    }

    public boolean isSingleButton() {
        return singleButton;
    }

    public void setSingleButton(boolean single) {
        singleButton = single;
    }

    public boolean getCloseBtn() {
        return closeBtn;
    }

    public void setCloseBtn(boolean show) {
        closeBtn = show;
    }

    public int getLeftBtnTextColor() {
        return leftBtnTextColor;
    }

    public void setLeftBtnTextColor(int color) {
        leftBtnTextColor = color;
    }

    public int getRightBtnTextColor() {
        return rightBtnTextColor;
    }

    public void setRightBtnTextColor(int color) {
        rightBtnTextColor = color;
    }

    public void setSingleStyle(AbstractAlertDialogSingleButtonStyle style) {
        singleStyle = style;
    }

    public Function0<Unit> getLeftBtnClickListener() {
        return leftBtnClickListener;
    }

    public void setLeftBtnClickListener(Function0<Unit> listener) {
        leftBtnClickListener = listener;
    }

    public Function0<Unit> getRightBtnClickListener() {
        return rightBtnClickListener;
    }

    public void setRightBtnClickListener(Function0<Unit> listener) {
        rightBtnClickListener = listener;
    }

    /** The right button as a DialogInterface listener, told BUTTON_POSITIVE. */
    public void setRightBtnClickListener(DialogInterface.OnClickListener listener) {
        // Wraps listener in the Function0 form that the click handler calls. Like the other
        // listeners, it does not dismiss. A later call to either setRightBtnClickListener overload
        // replaces it.
        rightBtnClickListener = () -> {
            listener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            return Unit.INSTANCE;
        };
    }

    public Function0<Unit> getSingleBtnClickListener() {
        return singleBtnClickListener;
    }

    public void setSingleBtnClickListener(Function0<Unit> listener) {
        singleBtnClickListener = listener;
    }
}

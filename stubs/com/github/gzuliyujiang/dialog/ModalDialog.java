// Stand-in for AndroidPicker's ModalDialog (com.github.gzuliyujiang dialog, not served by any
// registry here): a dialog at the bottom of the screen with a header row (cancel, title, OK), a top
// line and the subclass's body. OK runs onOk, cancel runs onCancel; either closes the dialog.
// Its button ids are the ones the library would merge into the app's R (res/values/ids.xml).
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivia.sun.doctor.R;

public abstract class ModalDialog extends Dialog implements View.OnClickListener {
    protected Activity activity;
    protected LinearLayout contentView;
    protected LinearLayout headerView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    protected View topLineView;
    protected View bodyView;

    public ModalDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    public ModalDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(0xFFFFFFFF);
        headerView = new LinearLayout(activity);
        cancelView = headerButton(R.id.dialog_modal_cancel, "取消");
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = headerButton(R.id.dialog_modal_ok, "确定");
        headerView.addView(cancelView);
        headerView.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        headerView.addView(okView);
        contentView.addView(headerView);
        topLineView = createTopLineView();
        if (topLineView != null) {
            contentView.addView(topLineView);
        }
        bodyView = createBodyView();
        contentView.addView(bodyView);
        setContentView(contentView);
    }

    private TextView headerButton(int id, String text) {
        TextView view = new TextView(activity);
        view.setId(id);
        view.setText(text);
        view.setPadding(40, 30, 40, 30);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    protected abstract View createBodyView();

    @Nullable
    protected View createTopLineView() {
        View line = new View(activity);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(0xFFDDDDDD);
        return line;
    }

    protected abstract void onOk();

    protected abstract void onCancel();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_modal_cancel) {
            DialogLog.print("cancel clicked");
            onCancel();
            dismiss();
        } else if (id == R.id.dialog_modal_ok) {
            DialogLog.print("ok clicked");
            onOk();
            dismiss();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Sets only a minimum height, in pixels, so the body can still grow taller; AndroidPicker's
     * setBodyHeight sets the body's exact height, given in dp.
     */
    public void setBodyHeight(int height) {
        bodyView.setMinimumHeight(height);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        contentView.setBackground(drawable);
    }

    public final View getHeaderView() {
        return headerView;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final TextView getCancelView() {
        return cancelView;
    }

    public final TextView getOkView() {
        return okView;
    }

    public final View getTopLineView() {
        return topLineView;
    }
}

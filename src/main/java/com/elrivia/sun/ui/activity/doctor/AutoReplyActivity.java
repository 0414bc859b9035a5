/*
 * Lets a doctor view and edit an automatic reply text and its minute value. On creation the layout
 * is bound, the keyboard watcher and click handlers are set up, and then the current reply is
 * fetched. The fetched content and minute are copied into `before` as the last saved state. Saving
 * posts the edited text, or the server default when the text is blank, and refreshes that copy.
 * Back navigation compares the bound data against the copy to decide whether to ask about unsaved
 * changes.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.databinding.ActivityAutoReplyBinding;
import com.elrivia.sun.databinding.IncludeStickerBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AutoReply;
import com.elrivia.sun.emoticon.EmoticonHelper;
import com.elrivia.sun.input.KeyboardWatcher;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.StickerViewModel;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.util.ToastUtilsKt;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.ThreadUtils;

import java.util.HashMap;

public class AutoReplyActivity extends BaseFragmentActivity2 implements ExtendedEditText.OnKeyboardEventListener, KeyboardWatcher.Listener, View.OnClickListener {

    private KeyboardWatcher keyboardWatcher;
    public ActivityAutoReplyBinding binding;
    /**
     * One request interface per activity, used by both the fetch call and the update call.
     */
    private TimeModule timeModule = ServiceFactory.of(TimeModule.class);
    /**
     * Copy of the last loaded or saved content and minute, which onBackPressed compares against.
     * It stays null until the first fetch succeeds.
     */
    private AutoReply before;

    @Override
    public int getMidTitle() {
        return R.string.title_auto_reply;
    }

    /**
     * Reads the IS_DONE extra written by makeIntent. It only decides whether the llOpen row is
     * shown, and defaults to hidden when the extra is absent.
     */
    private boolean showOpen() {
        return getIntent().getBooleanExtra("IS_DONE", false);
    }

    public static Intent makeIntent(Context context, boolean isShow) {
        Intent intent = new Intent(context, AutoReplyActivity.class);
        intent.putExtra("IS_DONE", isShow);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData run, because both use its views and
        // data.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auto_reply);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because the watcher is only created in initView.
        if (keyboardWatcher != null)
            keyboardWatcher.destroy();
    }

    private void initData() {
        // The loading dialog is hidden on success only; on failure the screen is finished instead.
        LoadingDialogUtils.showSunLoading(mContext);
        timeModule.doctor_auto_reply().enqueue(new ApiCallback<AutoReply>() {
            @Override
            protected void handleResponse(AutoReply response) {
                LoadingDialogUtils.hideMaterLoading();
                binding.setData(response);
                // A separate AutoReply holds copies of the two fields, so later changes to the
                // bound response object do not change the saved-state copy.
                before = new AutoReply();
                before.setContent(response.getContent());
                before.setMinute(response.getMinute());
                setSelection(response.getContent());
            }

            @Override
            public void onFailureCode(int responseCode, String msg) {
                // The toast and finish only happen while the activity is still alive, so a late
                // failure after leaving the screen does nothing.
                if (AutoReplyActivity.this != null && !AutoReplyActivity.this.isFinishing() && !AutoReplyActivity.this.isDestroyed()) {
                    finish();
                    ToastUtilsKt.showToast("网络异常,请联系客服助手!");
                }
            }
        });
    }

    private void initView() {
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
        // Starts in mode 0, where the system keyboard is used for input.
        binding.setKeyboardType(0);
        binding.btnEmoticon.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.llOpen.setVisibility(showOpen() ? View.VISIBLE : View.GONE);
        IncludeStickerBinding sticker = binding.sticker;
        // The included sticker layout gets its own view model.
        sticker.setData(new StickerViewModel(this, sticker));
    }

    /**
     * isFinish is true only from the unsaved-changes dialog, where a successful save also closes
     * the screen.
     */
    private void save(boolean isFinish) {
        if (binding == null || binding.getData() == null)
            return;
        HashMap<String, Object> map = new HashMap<>();
        // Whitespace-only text counts as empty, so an input of three spaces sends default_content
        // instead.
        boolean isEmpty = TextUtils.isEmpty(binding.getData().getContent().trim());
        String defaultContent = binding.getData().getDefault_content();
        if (isEmpty) {
            map.put("content", defaultContent);
        } else {
            // The limit is checked on the untrimmed text. Going over it aborts before any request
            // is made or loading dialog is shown.
            if (binding.getData().getContent().length() > binding.getData().getMax_content()) {
                ToastUtils.makeText(mContext, "保存失败，回复语字数超过上限", Toast.LENGTH_LONG).show();
                return;
            }
            map.put("content", binding.getData().getContent());
        }
        map.put("minute", binding.getData().getMinute());
        LoadingDialogUtils.showSunLoading(mContext);
        timeModule.doctor_auto_reply_update(map).enqueue(new ApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                LoadingDialogUtils.hideMaterLoading();
                if (isEmpty) {
                    ToastUtils.makeText(mContext, "内容为空，已自动保存默认回复语", Toast.LENGTH_LONG).show();
                    // Writes the default text back into the editor so the editor matches what was
                    // saved.
                    setSelection(defaultContent);
                } else {
                    ToastUtils.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
                }
                // The copy is refreshed with exactly what was sent, so the next back press finds
                // no changes and leaves without asking.
                before = new AutoReply();
                before.setContent(isEmpty ? defaultContent : binding.getData().getContent());
                before.setMinute(binding.getData().getMinute());
                if (isFinish)
                    finish();
            }
        });
    }

    /**
     * Null or empty content is ignored. Otherwise, 500 ms later on the UI thread, emoticon codes
     * are drawn as images sized at 1.3 times the line height (a 40 px line gives 52 px images).
     * The cursor is then placed at content.length().
     */
    private void setSelection(String content) {
        if (!TextUtils.isEmpty(content)) {
            ThreadUtils.runOnUiThread(() -> {
                int dp = (int) (binding.etInput.getLineHeight() * 1.3);
                SpannableString text = new SpannableString(EmoticonHelper.mapToEmoticon(mContext, content, dp, dp));
                binding.etInput.setText(text);
                binding.etInput.setSelection(content.length());
            }, 500);
        }
    }

    @Override
    public void onKeyboardClosed() {
    }

    @Override
    public void onKeyboardDismiss() {
        // Only acts when the mode is not 0: it resets the mode to 0 and hides the keyboard.
        if (binding.getKeyboardType() != 0) {
            binding.setKeyboardType(0);
            Systems.hideKeyboard(this);
        }
    }

    @Override
    public void onKeyboardShown(final int keyboardHeight) {
        // Whenever the system keyboard appears, the mode goes back to 0.
        binding.setKeyboardType(0);
    }

    @Override
    public void onBackPressed() {
        // With no data loaded, or with auto reply turned off, back leaves at once without asking
        // about unsaved changes.
        if (binding == null || binding.getData() == null || !binding.getData().isAuto_reply()) {
            super.onBackPressed();
            return;
        }
        // Content and minute both equal to the last loaded or saved values means nothing changed,
        // so back proceeds.
        if (before.getContent().equals(binding.getData().getContent())
                && before.getMinute() == binding.getData().getMinute()) {
            super.onBackPressed();
            return;
        }
        CommonDialog dialog = new CommonDialog(mContext, null);
        DialogHelper.showCommonBaseDialog(dialog, mContext, "", "您还没有保存修改的内容，是否需要保存修改", "不保存", "保存",
                () -> {
                    dialog.dismiss();
                    // Discarding calls the superclass back behaviour directly, which skips this
                    // override's check.
                    super.onBackPressed();
                    return null;
                }, () -> {
                    dialog.dismiss();
                    // With isFinish true, the screen closes only after the update call succeeds.
                    save(true);
                    return null;
                });
        // Touching outside cannot close the dialog, so one of its two buttons must be chosen.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_emoticon:
                // The emoticon button toggles the mode. From mode 1 it reopens the keyboard on the
                // input and returns to mode 0. Otherwise it hides the keyboard and switches to
                // mode 1.
                if (binding.getKeyboardType() == 1) {
                    Systems.showKeyboard(binding.etInput);
                    binding.setKeyboardType(0);
                    return;
                }
                Systems.hideKeyboard(mContext);
                binding.setKeyboardType(1);
                break;
            case R.id.tv_confirm:
                // Confirm saves the reply but keeps the screen open.
                save(false);
                break;
        }
    }
}

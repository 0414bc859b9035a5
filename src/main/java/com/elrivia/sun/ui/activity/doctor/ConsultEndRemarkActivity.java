/*
 * Screen for editing a remark text that arrives in the launching Intent's "DATA" extra, shown with
 * emoticon images and saved through TimeModule's update call. The "DATA" extra is the last saved
 * value: save writes the new text back into it, and onBackPressed compares the edited text against
 * it to decide whether to ask about saving. The emoticon button switches the binding's keyboard
 * type between 0, with the soft keyboard shown, and 1, with the keyboard hidden. When the user
 * leaves and the saved remark is empty, a message is sent through the optional Messenger extra.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.base.ui.dialog.CommonDialog;
import com.elrivia.sun.databinding.ActivityConsultEndRemarkBinding;
import com.elrivia.sun.databinding.IncludeStickerBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.emoticon.EmoticonHelper;
import com.elrivia.sun.input.KeyboardWatcher;
import com.elrivia.sun.http.ServiceFactory;
import com.elrivia.sun.http.callback.ApiCallback;
import com.elrivia.sun.module.TimeModule;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.widget.ExtendedEditText;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.StickerViewModel;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.log.ZyLog;

import io.ganguo.library.dialog.LoadingDialogUtils;
import io.ganguo.library.util.Systems;
import io.ganguo.library.util.ThreadUtils;

import java.util.HashMap;

public class ConsultEndRemarkActivity extends BaseFragmentActivity2
    implements ExtendedEditText.OnKeyboardEventListener, KeyboardWatcher.Listener, View.OnClickListener
{

    public ActivityConsultEndRemarkBinding binding;

    private KeyboardWatcher keyboardWatcher;

    private TimeModule timeModule = ServiceFactory.of(TimeModule.class);

    /**
     * Builds the launch Intent; maxLengch is passed on to the binding, and the messenger is stored
     * only when non-null, so a later lookup of "HANDLER" returns null otherwise.
     */
    public static Intent makeIntent(Context context, String data, int maxLengch, Messenger messenger)
    {
        Intent intent = new Intent(context, ConsultEndRemarkActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("max", maxLengch);
        if (messenger != null)
        {
            intent.putExtra("HANDLER", messenger);
        }
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consult_end_remark);

        initView();

        initData();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (keyboardWatcher != null)
        {
            keyboardWatcher.destroy();
        }
    }

    private void initView()
    {
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
        // Start in mode 0, the soft-keyboard mode.
        binding.setKeyboardType(0);
        ConsultEndRemarkActivity.this.binding.btnEmoticon.setOnClickListener(DotOnclickListener.getDotOnclickListener(ConsultEndRemarkActivity.this));
        ConsultEndRemarkActivity.this.binding.tvConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(ConsultEndRemarkActivity.this));
        IncludeStickerBinding sticker = binding.sticker;
        sticker.setData(new StickerViewModel(this, sticker));
    }

    private void initData()
    {
        String text = userRemarkText();
        // A null or empty remark becomes "", which makes setSelection return without touching the
        // field.
        if (!StringUtil.isNoEmpty(text))
        {
            text = "";
        }
        setSelection(text);
        // Seeds the bound text from the field as it stands now, before the delayed task in
        // setSelection fills it.
        binding.setData(binding.etInput.getText().toString());
        binding.setMaxLengch(enterMaxLengch());
    }

    private int enterMaxLengch()
    {
        Intent intent = getIntent();
        // Falls back to 10 when the caller gave no "max" extra.
        return intent.getIntExtra("max", 10);
    }

    @Override
    public String getMidTitleString()
    {
        return "咨询结束语设置";
    }
    @Override
    public void onKeyboardShown(int height)
    {
        // Any appearance of the soft keyboard resets the mode to 0.
        binding.setKeyboardType(0);
    }

    @Override
    public void onKeyboardClosed()
    {

    }

    @Override
    public void onKeyboardDismiss()
    {
        // Acts only when mode 1 is active, so a dismissal in mode 0 changes nothing.
        if (binding.getKeyboardType() != 0)
        {
            binding.setKeyboardType(0);
            Systems.hideKeyboard(this);
        }
    }
    @Override
    public void onBackPressed()
    {
        // With no bound text there is nothing to compare, so the screen closes without a prompt.
        if (binding == null || binding.getData() == null)
        {
            super.onBackPressed();
            return;
        }
        // A null saved remark counts as "", so launching with no remark and typing "abc" makes the
        // texts differ and opens the prompt. "不保存" closes without saving; "保存" saves with isBack
        // true, which closes the screen only after the server answers.
        if (!binding.getData().equals(userRemarkText() == null ? "" : userRemarkText()))
        {
            CommonDialog commonDialog = new CommonDialog(mContext, null);
            DialogHelper.showCommonBaseDialog(commonDialog, mContext, "", "您还没有保存修改的内容，是否需要保存修改",
                "不保存", "保存", () -> {
                    commonDialog.dismiss();
                    ConsultEndRemarkActivity.super.onBackPressed();
                    return null;
                }, () -> {
                    commonDialog.dismiss();
                    save(true);
                    return null;
                });
            // The prompt cannot be cancelled by touching outside it, so the user must pick one of
            // the two buttons.
            commonDialog.setCanceledOnTouchOutside(false);
            return;
        }

        // An empty remark is reported back to the caller through its messenger
        if (!StringUtil.isNoEmpty(userRemarkText()))
        {
            Messenger messenger = getIntent().getParcelableExtra("HANDLER");
            if (messenger != null)
            {
                try
                {
                    Message msg = new Message();
                    // 1 is the only message code this screen sends.
                    msg.what = 1;
                    messenger.send(msg);
                } catch (RemoteException e)
                {
                    // A failed send is only logged, and the screen still closes below.
                    ZyLog.INSTANCE.d("kTryCatchTag", "ConsultEndRemarkActivity messenger call error" + e.toString());
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_emoticon:
                // Mode 1 returns to typing by showing the keyboard; otherwise the keyboard is
                // hidden and mode 1 is entered.
                if (binding.getKeyboardType() == 1)
                {
                    Systems.showKeyboard(binding.etInput);
                    binding.setKeyboardType(0);

                } else
                {
                    Systems.hideKeyboard(mContext);
                    binding.setKeyboardType(1);
                }
                break;
            case R.id.tv_confirm:
                // Saving from the confirm button keeps the screen open.
                save(false);
                break;
        }
    }

    private void save(boolean isBack)
    {
        if (binding == null)
        {
            return;
        }
        // Empty text is refused with a toast, so an empty remark is never sent.
        if (!StringUtil.isNoEmpty(binding.getData()))
        {
            ToastUtils.showMessageWithCenter("请填写后保存");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark", binding.getData());
        // The loading dialog is hidden only in handleResponse.
        LoadingDialogUtils.showSunLoading(mContext);
        timeModule.doctor_update_consult_end_remark(map).enqueue(new ApiCallback<String>()
        {
            @Override
            protected void handleResponse(String s)
            {

                LoadingDialogUtils.hideMaterLoading();
                // Writing the saved text back into "DATA" makes the next back press find no
                // changes, so no prompt appears.
                ConsultEndRemarkActivity.this.getIntent().putExtra("DATA", ConsultEndRemarkActivity.this.binding.getData());
                ToastUtils.showMessageWithCenter("保存成功");
                if (isBack)
                {
                    ConsultEndRemarkActivity.this.finish();
                }
            }
        });
    }

    private void setSelection(final String remark)
    {
        if (TextUtils.isEmpty(remark))
        {
            return;
        }
        // Fills the field after a 500 ms delay on the UI thread.
        ThreadUtils.runOnUiThread(() ->
        {
            // Emoticon images are sized to 1.3 times the line height, so a 40-pixel line gives 52
            // by 52.
            int w = (int) (binding.etInput.getLineHeight() * 1.3);
            SpannableString spannableString = new SpannableString(EmoticonHelper.mapToEmoticon(mContext, remark, w, w));
            binding.etInput.setText(spannableString);
            // Puts the cursor at the length of the raw remark string.
            binding.etInput.setSelection(remark.length());
        },500);
    }

    private String userRemarkText()
    {
        // Returns null when the caller passed no "DATA" extra.
        return getIntent().getStringExtra("DATA");
    }

    int _talking_data_codeless_plugin_modified;
}

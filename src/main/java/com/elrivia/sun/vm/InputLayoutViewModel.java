package com.elrivia.sun.vm;

import android.content.Context;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.DialogFragment;

import com.elrivia.sun.doctor.BR;
import com.elrivia.sun.doctor.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.lang.ref.WeakReference;

/**
 * 聊天页底部输入栏：输入的文字、语音/文字模式，发送文字消息到当前群聊会话。
 */
public class InputLayoutViewModel extends BaseObservable {

    /** The full-text input dialog now open, held weakly so that a closed one is not kept. */
    private static WeakReference<? extends DialogFragment> weakShowingInputTextDialog;

    private final String tid;
    private String msg = "";
    private boolean recordMode;
    /** The panel under the input: 0 none, 1 emoticons, 2 custom actions, 3 quick replies. */
    private int keyboardType;

    public InputLayoutViewModel(String tid) {
        this.tid = tid;
    }

    public static void setWeakShowingInputTextDialog(WeakReference<? extends DialogFragment> dialog) {
        weakShowingInputTextDialog = dialog;
    }

    public static WeakReference<? extends DialogFragment> getWeakShowingInputTextDialog() {
        return weakShowingInputTextDialog;
    }

    /** The input of the chat now shown (set while it is resumed), where emoticons are typed. */
    private static WeakReference<EditText> inputTextView;
    /** Set by the free-message tip: sending stays off for this chat. */
    private boolean messageLocked;

    public static void setInputTextView(EditText input) {
        inputTextView = input == null ? null : new WeakReference<>(input);
    }

    public static EditText getInputTextView() {
        return inputTextView == null ? null : inputTextView.get();
    }

    /** 锁用户发消息: the bar sends nothing more. */
    public void lockMessage() {
        messageLocked = true;
        notifyPropertyChanged(BR.limitEnterOrControl);
    }

    /** Whether input is locked: a cover lies over the input bar. */
    @Bindable
    public boolean isLimitEnterOrControl() {
        return messageLocked;
    }

    /** A tap on the cover over a locked input does nothing. */
    public void emptyFunction() {
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
        notifyPropertyChanged(BR.msg);
    }

    @Bindable
    public boolean isRecordMode() {
        return recordMode;
    }

    public int getEmojiIcon() {
        return R.drawable.nim_message_input_emotion;
    }

    /** 发送输入框里的文字，发出后清空输入框；只有空白时不发。 */
    public void sendMsg(Context context) {
        if (messageLocked || msg.trim().isEmpty()) {
            return;
        }
        NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, msg), false);
        setMsg("");
    }

    /** record 为 true 切到按住说话，为 false 切回文字输入。 */
    public void toggleMode(boolean record, Context context, EditText input) {
        recordMode = record;
        inputTextView = new WeakReference<>(input);
        notifyPropertyChanged(BR.recordMode);
    }

    public int getKeyboardType() {
        return keyboardType;
    }

    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
        notifyChange();
    }

    public void showCustomAction(Context context) {
        setKeyboardType(keyboardType == 2 ? 0 : 2);
    }

    public void showEmoticon(Context context, EditText input) {
        setKeyboardType(keyboardType == 1 ? 0 : 1);
    }
}

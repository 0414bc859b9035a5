/*
 * Drives a press-to-talk button over the NIM AudioRecorder. The touch listener from controller()
 * starts a recording on press and completes it on release, and a cancel event completes it as
 * cancelled. The recorder reports back through this class's callbacks, and only onRecordSuccess
 * sends anything: an audio message to the team session tid. selected tracks whether a press is in
 * progress and, through notifyChange, switches the status label.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;

/**
 * 按住说话按钮：按下开始录音并提示松开，松开结束录音，把录好的语音发到当前群聊会话；录音被打断（取消）则不发。
 * 录满最长时长时自动结束并发出。
 */
public class RecordAudioViewModel extends BaseObservable implements IAudioRecordCallback {

    /** The longest voice message, in seconds. */
    private static final int MAX_DURATION = 60;

    private final String tid;
    private final AudioRecorder recorder;
    private boolean selected;

    public RecordAudioViewModel(Context context, String tid) {
        this.tid = tid;
        // MAX_DURATION is handed to the recorder as its limit in seconds; when a take reaches it,
        // onRecordReachedMaxTime fires.
        this.recorder = new AudioRecorder(context, RecordType.AAC, MAX_DURATION, this);
    }

    public boolean isSelected() {
        return selected;
    }

    public String getStatusLabel() {
        return selected ? "松开 结束" : "按住 说话";
    }

    public View.OnTouchListener controller() {
        return (v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                recorder.startRecord();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                recorder.completeRecord(action == MotionEvent.ACTION_CANCEL);
            } else {
                // Moves and other events are consumed but leave the recorder and selected
                // untouched, so a press stays tracked until up or cancel.
                return true;
            }
            // This is true only after ACTION_DOWN; up and cancel both clear it and restore the "按住
            // 说话" label.
            selected = action == MotionEvent.ACTION_DOWN;
            notifyChange();
            return true;
        };
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        NIMClient.getService(MsgService.class)
                .sendMessage(MessageBuilder.createAudioMessage(tid, SessionTypeEnum.Team, audioFile, audioLength), false);
    }

    @Override
    public void onRecordFail() {
    }

    @Override
    public void onRecordCancel() {
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // Completing without the cancel flag lets the full 60-second take reach onRecordSuccess
        // and be sent. selected is cleared here because no up event has ended this press.
        recorder.completeRecord(false);
        selected = false;
        notifyChange();
    }
}

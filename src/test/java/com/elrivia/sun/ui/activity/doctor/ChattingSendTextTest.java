/*
 * Drives the doctor's chat input in three ways: typed text, a picture picked from the album and a
 * held voice recording. Each result is checked as the first row of the list. Text and voice are
 * also checked as the message that the IM SDK's MsgService stored for the team. Every test resets
 * NIMClient, opens the chat through makeIntent and the application's started-activity queue, idles
 * the main looper so posted work runs, then lays out the RecyclerView so child 0 exists.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.MsgSentAudioBinding;
import com.elrivia.sun.databinding.MsgSentTextBinding;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.vm.ChattingViewModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChattingSendTextTest {

    @Test
    public void typedTextIsSentShownAndStored() {
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        ChattingActivity.makeIntent(app, "team_302");
        Intent started = shadowOf(app).getNextStartedActivity();
        ChattingActivity activity = Robolectric.buildActivity(ChattingActivity.class, started).setup().get();

        activity.binding.input.inputText.setText("今天按时吃药");
        // Runs work posted by the text change before the send button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.input.btnSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1600);

        MsgSentTextBinding row = DataBindingUtil.bind(activity.binding.recyclerView.getChildAt(0));
        assertEquals("今天按时吃药", row.tvContent.getText().toString());
        // The input box must be empty after sending.
        assertEquals("", activity.binding.input.inputText.getText().toString());
        List<List<IMMessage>> stored = new ArrayList<>();
        // stored is read right after this call with no waiting, so the callback must run inside
        // setCallback, or get(0) below would throw.
        NIMClient.getService(MsgService.class).queryMessageList("team_302", SessionTypeEnum.Team, 0, 10)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        stored.add(result);
                    }
                });
        // Exactly one message is stored for team_302: the one just sent.
        assertEquals(1, stored.get(0).size());
        assertEquals("今天按时吃药", stored.get(0).get(0).getContent());
    }

    @Test
    public void aPictureChosenFromTheAlbumIsSentAndShown() throws Exception {
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        ChattingActivity.makeIntent(app, "team_303");
        ChattingActivity activity = Robolectric.buildActivity(ChattingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A real temporary file is created so the picked URI points at something that exists.
        File picture = File.createTempFile("album", ".jpg");

        // Shows the pick dialog directly with the chat's request code, then clicks the item at
        // position 1, which starts an activity for a result.
        new PickImageDialog(activity, ChattingViewModel.REQUEST_PICK_IMAGE).show();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Feeds the result back against the intent that was started, so the request code matches
        // and the chat receives the file URI.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1600);

        TextMsg row = (TextMsg) activity.getAdapter().get(0);
        assertEquals(R.layout.msg_sent_image, row.getItemLayoutId());
        assertEquals("file://" + picture.getAbsolutePath(), row.getMediaImage());
    }

    @Test
    public void aVoiceHeldForThreeSecondsIsRecordedSentAndShownWithItsLength() {
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        ChattingActivity.makeIntent(app, "team_304");
        ChattingActivity activity = Robolectric.buildActivity(ChattingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        // Switches the input to voice mode, which shows the hold-to-talk view found next by its
        // text.
        activity.binding.input.tvInputAudio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View hold = withText(activity.binding.input.getRoot(), "按住 说话");
        // Touching down starts the recording, and idleFor moves the looper clock forward 3 seconds
        // before the release, so the recording lasts 3 seconds.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1600);

        MsgSentAudioBinding row = DataBindingUtil.bind(activity.binding.recyclerView.getChildAt(0));
        // The 3000 ms recording shows as 3 followed by a double quote.
        assertEquals("3\"", row.messageItemAudioDuration.getText().toString());
        List<IMMessage> stored = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageList("team_304", SessionTypeEnum.Team, 0, 10)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        stored.addAll(result);
                    }
                });
        assertEquals(1, stored.size());
        assertEquals(MsgTypeEnum.audio, stored.get(0).getMsgType());
        AudioAttachment voice = (AudioAttachment) stored.get(0).getAttachment();
        assertEquals(3000, voice.getDuration());
        // The file must be 44 + 3 * 8000 = 24044 bytes: a fixed 44 plus 8000 for each recorded
        // second.
        assertEquals(44 + 3 * 8000, new File(voice.getPath()).length());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or
     * null. Visibility is not checked, so hidden views are found too.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

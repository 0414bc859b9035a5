/*
 * Opens MedicineStoreActivity through its customer-service intent and checks that messages typed
 * or spoken in its input bar reach the NIM message service under the team session
 * CUSTOMER_SERVICE_ID and appear as rows in rvChat, with incoming replies listed after them.
 * NIMClient.reset at the start of each test empties the message store, so stored counts and row
 * positions begin at zero. Rows only exist once the RecyclerView has been measured and laid out,
 * which each test does by hand before binding rows.
 */
package com.elrivia.sun.ui.activity.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.StartTest;
import com.elrivia.sun.databinding.MsgReceiveTextBinding;
import com.elrivia.sun.databinding.MsgSentAudioBinding;
import com.elrivia.sun.databinding.MsgSentTextBinding;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer-service assistant that "contact customer service" opens. */
@RunWith(RobolectricTestRunner.class)
public class MedicineStoreActivityTest {

    @Test
    public void aTypedQuestionIsSentAndShownAndTheReplyShowsBelowIt() {
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        MedicineStoreActivity screen = Robolectric.buildActivity(MedicineStoreActivity.class,
                MedicineStoreActivity.intentForCustomerService(app)).setup().get();
        assertEquals("客服助手", screen.binding.tvTitle.getText().toString());

        // Idling after setText lets anything the input posted to the main looper run before the
        // send button is tapped.
        screen.binding.input.inputText.setText("处方何时发货");
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.input.btnSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A cleared input shows the message was taken on send; the store query below confirms it
        // was saved under the customer-service team session.
        assertEquals("", screen.binding.input.inputText.getText().toString());
        List<IMMessage> stored = new ArrayList<>();
        // stored is read right after setCallback returns, so the count check relies on the message
        // service answering synchronously; an asynchronous answer would leave stored empty and
        // fail the size check.
        NIMClient.getService(MsgService.class).queryMessageList(MedicineStoreActivity.CUSTOMER_SERVICE_ID,
                SessionTypeEnum.Team, 0, 10).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        stored.addAll(result);
                    }
                });
        assertEquals(1, stored.size());
        assertEquals("处方何时发货", stored.get(0).getContent());

        // The reply is built as coming from another account in the same team session; receive
        // feeds it in as incoming, so it must render with the receive-text layout.
        IMMessage reply = new IMMessage(MedicineStoreActivity.CUSTOMER_SERVICE_ID, SessionTypeEnum.Team,
                MsgTypeEnum.text, System.currentTimeMillis());
        reply.setContent("今天下午发出");
        reply.setFromAccount("service_1");
        NIMClient.getService(MsgService.class).receive(reply);
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) passes UNSPECIFIED specs, and the layout call with a fixed 1080 by 1600
        // box is what makes the RecyclerView create its child rows.
        screen.binding.rvChat.measure(0, 0);
        screen.binding.rvChat.layout(0, 0, 1080, 1600);

        // Child 0 is the sent question and child 1 the received reply; binding each with its own
        // binding class also checks which layout each row used.
        MsgSentTextBinding question = DataBindingUtil.bind(screen.binding.rvChat.getChildAt(0));
        assertEquals("处方何时发货", question.tvContent.getText().toString());
        MsgReceiveTextBinding answer = DataBindingUtil.bind(screen.binding.rvChat.getChildAt(1));
        assertEquals("今天下午发出", answer.tvContent.getText().toString());
    }

    @Test
    public void aVoiceHeldInTheInputBarIsSentToCustomerServiceAndShown() {
        NIMClient.reset();
        MedicineStoreActivity screen = Robolectric.buildActivity(MedicineStoreActivity.class,
                MedicineStoreActivity.intentForCustomerService(RuntimeEnvironment.getApplication())).setup().visible().get();

        // Tapping the audio toggle swaps the text field for a hold-to-talk button, which is then
        // found by its label.
        screen.binding.input.tvInputAudio.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View hold = StartTest.withText(screen.binding.input.getRoot(), "按住 说话");
        // A down event, then the looper advanced by two seconds, then an up event, records a clip;
        // its row is expected to show the duration as 2 followed by a double-quote mark.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        screen.binding.rvChat.measure(0, 0);
        screen.binding.rvChat.layout(0, 0, 1080, 1600);

        MsgSentAudioBinding row = DataBindingUtil.bind(screen.binding.rvChat.getChildAt(0));
        assertEquals("2\"", row.messageItemAudioDuration.getText().toString());
    }
}

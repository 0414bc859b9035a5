/*
 * Checks that opening a team chat clears its unread count in the IM SDK. This covers a message
 * that arrived before the chat opened and one received while it is open, and the latter must also
 * show as a received text row. Each test calls NIMClient.reset first, so the counts it asserts
 * start fresh.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.databinding.MsgReceiveTextBinding;

import org.robolectric.RuntimeEnvironment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChattingActivityTest {

    @Test
    public void openingAChatMarksItsMessagesRead() {
        NIMClient.reset();
        MsgService msgService = NIMClient.getService(MsgService.class);
        IMMessage message = MessageBuilder.createTextMessage("team_301", SessionTypeEnum.Team, "医生在吗");
        message.setFromAccount("patient_301");
        msgService.receive(message);
        // The message counts as unread before the chat opens, so the later zero shows that opening
        // the chat cleared it.
        assertEquals(1, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));

        Application app = RuntimeEnvironment.getApplication();
        // The return value is ignored; the test relies on makeIntent starting the activity and
        // takes that start from the application's queue.
        ChattingActivity.makeIntent(app, "team_301", false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), started.getComponent().getClassName());

        // setup() alone runs create, start and resume, and that is enough for the count to drop to
        // zero.
        Robolectric.buildActivity(ChattingActivity.class, started).setup();
        assertEquals(0, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
    }

    @Test
    public void aMessageReceivedInTheOpenChatShowsAsAReceivedRowAndIsRead() {
        NIMClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        ChattingActivity.makeIntent(app, "team_303");
        ChattingActivity activity = Robolectric.buildActivity(ChattingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        MsgService msgService = NIMClient.getService(MsgService.class);
        IMMessage message = MessageBuilder.createTextMessage("team_303", SessionTypeEnum.Team, "今天头不疼了");
        message.setFromAccount("patient_303");
        msgService.receive(message);
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) gives an UNSPECIFIED spec on both axes; laying out at 1080x1600 then
        // attaches the first row so child 0 can be bound.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 1600);

        // Binding child 0 as a received text row fails if the row was inflated from a different
        // layout.
        MsgReceiveTextBinding row = DataBindingUtil.bind(activity.binding.recyclerView.getChildAt(0));
        assertEquals("今天头不疼了", row.tvContent.getText().toString());
        assertEquals(0, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
    }
}

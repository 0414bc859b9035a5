package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
        assertEquals(1, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));

        Application app = RuntimeEnvironment.getApplication();
        ChattingActivity.makeIntent(app, "team_301", false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), started.getComponent().getClassName());

        Robolectric.buildActivity(ChattingActivity.class, started).setup();
        assertEquals(0, msgService.getUnreadCountBySessionType(SessionTypeEnum.Team));
    }
}

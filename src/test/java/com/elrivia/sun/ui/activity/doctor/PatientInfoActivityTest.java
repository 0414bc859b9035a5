/*
 * Checks that the chat-history search opened from a patient's info screen is scoped to that
 * patient's team session. Two team text messages sharing a word are received into a freshly reset
 * IM message service, one in the order's team and one in another team. The info activity is built
 * from an order carrying that team id, and its history link starts a single-fragment activity.
 * Typing the shared word there must list only the message from the order's team, matched by its
 * uuid.
 */
package com.elrivia.sun.ui.activity.doctor;

import static org.junit.Assert.assertEquals;
import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AppointmentPatient;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatientInfoActivityTest {

    @Test
    public void historyLinkSearchesThePatientsChat() throws Exception {
        // Resetting first keeps messages left by other tests out of the search results.
        NIMClient.reset();
        MsgService msgService = NIMClient.getService(MsgService.class);
        IMMessage mine = MessageBuilder.createTextMessage("team_808", SessionTypeEnum.Team, "最近血压偏高");
        mine.setFromAccount("patient_808");
        msgService.receive(mine);
        IMMessage other = MessageBuilder.createTextMessage("team_809", SessionTypeEnum.Team, "血压正常");
        other.setFromAccount("patient_809");
        msgService.receive(other);
        Thread.sleep(5);

        AppointmentOrderDetail order = new AppointmentOrderDetail();
        order.setTid("team_808");
        // The patient object is left empty; only the team id matters to this test.
        order.setPatient(new AppointmentPatient());
        Application app = RuntimeEnvironment.getApplication();
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class,
                PatientInfoActivity.makeIntent(app, order)).setup().get();
        info.findViewById(R.id.tvHistory).performClick();

        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), started.getComponent().getClassName());
        SingleFragmentActivity history = Robolectric.buildActivity(SingleFragmentActivity.class, started).setup().get();
        ((EditText) history.findViewById(R.id.et_input)).setText("血压");
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The await helper comes from another test class; here it waits until the search shows at
        // least one row.
        await(() -> list.getAdapter().getItemCount() > 0);
        // only the patient's own chat is searched
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        assertEquals(1, adapter.size());
        // The row's message id must be the uuid of the message received into the order's team, not
        // the other team's message.
        assertEquals(mine.getUuid(), ((TextMsg) adapter.get(0)).getMsgId());
    }
}

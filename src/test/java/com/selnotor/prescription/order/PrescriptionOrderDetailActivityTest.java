/*
 * Robolectric test that a drug-order card in a team chat opens that order's detail page. A custom
 * message carrying the order's JSON is fed into the messaging service, the chat's list is laid
 * out, and a view inside the bound card is clicked. It then checks that the detail activity was
 * started with the order id and can be built from that intent.
 */
package com.selnotor.prescription.order;

import static com.selnotor.medicalRecord.SystemDrugListActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.medicalRecord.SystemDrugListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A drug order's card in a chat opens the order. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionOrderDetailActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        new SystemDrugListActivityTest().logIn();
    }

    @Test
    public void anOrderNotPostedYetOpensItsOrderDetail() throws Exception {
        // NIMClient is reset before the chat is built, so the chat starts from a fresh client.
        NIMClient.reset();
        // makeIntent starts the chat, and the test builds it from the intent that start queued.
        ChattingActivity.makeIntent(app, "team_301");
        ChattingActivity chat = Robolectric.buildActivity(ChattingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A custom team message. Its JSON type 102 and drug_order_id are what the card and the
        // click read.
        IMMessage message = new IMMessage("team_301", SessionTypeEnum.Team, MsgTypeEnum.custom, System.currentTimeMillis());
        // order 7102 waits for dispensing, so its address may still change
        message.setAttachStr("{\"type\":\"102\",\"record_name\":\"李患者\",\"doctor_name\":\"王医生\",\"0drug\":\"阿莫西林胶囊\","
                + "\"0drug_num\":\"x2\",\"status_display\":\"待发药\",\"drug_order_id\":\"7102\"}");
        // The sender is the patient, not the doctor, so the card is drawn as a received message.
        message.setFromAccount("patient_team_301");
        NIMClient.getService(MsgService.class).receive(message);
        shadowOf(Looper.getMainLooper()).idle();
        // measure(0, 0) is unspecified on both axes; the fixed layout then gives the list room for
        // its rows.
        chat.binding.recyclerView.measure(0, 0);
        chat.binding.recyclerView.layout(0, 0, 1080, 1600);

        // boundView22 is a private field of the generated received-card binding, read by
        // reflection. The list's first child is the only message.
        java.lang.reflect.Field card = com.elrivia.sun.databinding.MsgReceiveDrugorderBindingImpl.class.getDeclaredField("boundView22");
        card.setAccessible(true);
        ((android.view.View) card.get(androidx.databinding.DataBindingUtil.getBinding(chat.binding.recyclerView.getChildAt(0)))).performClick();

        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(PrescriptionOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        // The order id from the string in the JSON arrives as a long extra, 7102.
        assertEquals(7102L, open.getLongExtra("drugId", 0));
        // Building the detail page from the intent checks only that it sets up with this extra.
        Robolectric.buildActivity(PrescriptionOrderDetailActivity.class, open).setup();
    }
}

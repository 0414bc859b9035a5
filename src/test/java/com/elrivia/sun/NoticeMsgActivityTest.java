/*
 * Robolectric test that logs in as the doctor and builds the main screen with a push bundle whose
 * type is Notify. It drains the activities the main screen started until it finds the
 * NoticeMsgActivity intent, then builds that activity and waits for the notice list to load from
 * the stub server. It lays out the list by hand and checks the first row's texts and hidden detail
 * link.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.NoticeMsgActivity;
import com.selnotor.main.MainActivity;

import org.junit.Test;

import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push of the system notices opens the main screen, which opens the doctor's notices. */
@RunWith(RobolectricTestRunner.class)
public class NoticeMsgActivityTest {

    @Test
    public void aNoticePushOpensTheDoctorsNoticesNewestFirst() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        Bundle push = new Bundle();
        // The push is passed to MainActivity as a Bundle under the RECEIVER_J_PUSH_MSG extra, with
        // type Notify marking it as a system notice.
        push.putString("type", "Notify");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(loggedIn, MainActivity.class).putExtra("RECEIVER_J_PUSH_MSG", push)).setup().get();
        Intent started;
        // The main screen may start other activities first, so started intents are skipped until
        // one is for NoticeMsgActivity.
        do {
            started = shadowOf(main).getNextStartedActivity();
        } while (started != null && !NoticeMsgActivity.class.getName().equals(started.getComponent().getClassName()));

        NoticeMsgActivity notices = Robolectric.buildActivity(NoticeMsgActivity.class, started).setup().get();
        RecyclerView list = notices.findViewById(R.id.lv_notice);
        // The notices come from the server, so the test waits until the adapter holds items; the
        // stub has two.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the list by hand, 1080 pixels wide and up to 1600 high, makes
        // the RecyclerView create its row views; without this, getChildAt(0) would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1600);
        // The row's TextViews are taken in view order: title, content, time, then the detail link.
        List<TextView> row = views(list.getChildAt(0), TextView.class);
        assertEquals("服务提醒", row.get(0).getText().toString());
        assertEquals("您有一位患者等待接诊", row.get(1).getText().toString());
        assertEquals("2026-12-03 10:30", row.get(2).getText().toString());
        // A notice with no page to open shows no "查看详情".
        assertEquals(View.GONE, row.get(3).getVisibility());
    }
}

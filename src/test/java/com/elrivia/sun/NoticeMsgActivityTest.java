package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.NoticeMsgActivity;
import com.selnotor.main.MainActivity;

import org.junit.Test;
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
        push.putString("type", "Notify");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(loggedIn, MainActivity.class).putExtra("RECEIVER_J_PUSH_MSG", push)).setup().get();
        Intent started;
        do {
            started = shadowOf(main).getNextStartedActivity();
        } while (started != null && !NoticeMsgActivity.class.getName().equals(started.getComponent().getClassName()));

        NoticeMsgActivity notices = Robolectric.buildActivity(NoticeMsgActivity.class, started).setup().get();
        ListView list = notices.findViewById(R.id.lv_notice);
        idleUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
        assertEquals("服务提醒", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }
}

/*
 * Logs the seeded doctor in against StubServer and builds the main screen from the intent the
 * finished login started. It then sends the web bridge's personalInviteToBuy message with no data
 * and checks that the prescription invite screen is the next activity started.
 */
package com.elrivia.sun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.web.JsHandlerManager;
import com.selnotor.main.MainActivity;
import com.selnotor.prescription.PrescriptionInviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main business component, registered when the app starts: a web page's invite call opens the invite screen. */
@RunWith(RobolectricTestRunner.class)
public class MainBusinessComponentTest {

    @Test
    public void aWebPagesInviteCallOpensThePrescriptionInviteScreen() throws Exception {
        StubServer.ensureStarted();
        LoginActivity login = StartTest.login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        StartTest.idleUntil(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartTest.nextStarted(login)).setup().get();

        // A true return means a handler took this message name. The started intent is read from
        // the activity's shadow, because Robolectric records a started activity instead of
        // launching it.
        assertTrue(JsHandlerManager.handleMsg(main, "personalInviteToBuy", null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrescriptionInviteActivity.class.getName(), next.getComponent().getClassName());
    }
}

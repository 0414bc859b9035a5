/*
 * Opens CommonWebActivity from its start() intent, takes the object registered on its
 * CommonWebView as the JavaScript interface "android", and calls postMessage on it with JSON, as
 * page script would. An action other than personalInviteToBuy must start nothing;
 * personalInviteToBuy must start PrescriptionInviteActivity with invite type 2.
 */
package com.selnotor.personalDoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.CommonWebView;
import com.selnotor.prescription.PrescriptionInviteActivity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A web page's "personalInviteToBuy" message opens the private-doctor invite; other actions open nothing. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInviteMsgHandlerTest {

    /**
     * Uses getDeclaredMethod and setAccessible so postMessage can be called whatever its access;
     * idling the main looper afterwards runs any work the message posted before the assertions.
     */
    private static void post(CommonWebView web, String message) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method postMessage = bridge.getClass().getDeclaredMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theInviteToBuyMessageOpensThePrivateDoctorInvite() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebActivity.start(caller, "https://example.org/personal", "私人医生", false, false, 0, "");
        // Builds the page from the intent start() queued on the caller, so it gets the extras
        // start() set.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        CommonWebView web = page.findViewById(R.id.web_view);

        post(web, "{\"action\":\"personalInviteToOther\"}");
        // getNextStartedActivity consumes the intent, so the check below sees only what the second
        // message started.
        assertNull(shadowOf(page).getNextStartedActivity());

        post(web, "{\"action\":\"personalInviteToBuy\"}");
        Intent invite = shadowOf(page).getNextStartedActivity();
        assertEquals(PrescriptionInviteActivity.class.getName(), invite.getComponent().getClassName());
        // The default 0 makes a missing extra fail the test.
        assertEquals(2, invite.getIntExtra(PrescriptionInviteActivity.KEY_INVITE_TYPE, 0));
    }
}

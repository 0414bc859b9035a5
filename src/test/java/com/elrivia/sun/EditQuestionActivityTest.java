/*
 * Logs in, starts EditQuestionActivity through its static start helper from a plain activity, then
 * builds the screen from the intent Robolectric recorded. One test waits for the doctor's question
 * text, and the other taps the history button and checks that the screen stays open.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.tappable;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.patient.EditQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The questionnaire of an order opens on the doctor's questions. */
@RunWith(RobolectricTestRunner.class)
public class EditQuestionActivityTest {

    private static boolean shows(View root, String text) {
        // A shown TextView counts when its text only contains text, unlike the exact match used on
        // the home page.
        return views(root, TextView.class).stream().anyMatch(v -> v.isShown() && v.getText().toString().contains(text));
    }

    @Test
    public void theDoctorsQuestionsOfTheOrderAreShown() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        // Login must finish before the screen is opened.
        idleUntil(loggedIn::isFinishing);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric, start only records the intent on the host; the screen is built from
        // that intent below.
        EditQuestionActivity.start(host, 0, 5001);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EditQuestionActivity.class.getName(), started.getComponent().getClassName());

        EditQuestionActivity screen = Robolectric.buildActivity(EditQuestionActivity.class, started).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // The questions come from the stub server after the screen is built, so the test waits
        // until the label is shown.
        idleUntil(() -> shows(root, "初步诊断"));
        assertTrue(shows(root, "初步诊断"));
    }

    /** The history button of a questionnaire opened without an order leaves the screen as it is. */
    @Test
    public void theHistoryButtonWithoutAnOrderKeepsTheScreen() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditQuestionActivity.start(host, 0, 5001);
        // Uses the started intent without checking its target, which the first test already
        // checks.
        EditQuestionActivity screen = Robolectric.buildActivity(EditQuestionActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        tappable(withText(root, "历史订单")).performClick();
        // Checked right after the click without idling, so the tap must not finish the screen at
        // once.
        assertFalse(screen.isFinishing());
    }
}

/*
 * Runs the recordings list end to end under Robolectric. It starts the stub server, logs a doctor
 * in, and waits for the login screen to finish before hosting the list fragment in audio mode, so
 * the list's request is made with a session. The test then waits for rows from the asynchronous
 * load, lays the list out and reads the first row's text.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.RecordMediaListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

/** The Mine menu's recordings: the audio tab lists the doctor's audio records, newest first. */
@RunWith(RobolectricTestRunner.class)
public class RecordMediaListTest {

    @Test
    public void theAudioTabListsTheDoctorsAudioRecordsNewestFirst() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(loggedIn, "我的录音", RecordMediaListFragment.getArgs("AUDIO"))).setup().visible().get();
        // The views helper collects every RecyclerView under the decor view, and the first one
        // found is taken as the recordings list.
        RecyclerView list = views(screen.getWindow().getDecorView(), RecyclerView.class).get(0);
        // Rows arrive from a request to the stub server after setup, so the count is polled here
        // rather than asserted at once.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // measure(0, 0) passes two UNSPECIFIED specs, and the explicit layout then gives the list
        // real bounds. Without a layout pass the list binds no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        String first = ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        assertTrue(first, first.startsWith("张患者\n2026-12-03 14:00  0:42"));
    }
}

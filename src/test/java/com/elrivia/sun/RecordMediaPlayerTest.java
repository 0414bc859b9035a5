/*
 * Checks that a video recording row opens the player on that recording. It follows the same login
 * and hosting path as the audio list, but with the fragment in video mode. Robolectric records
 * rather than launches the activity a row click asks for. The test therefore takes that intent and
 * builds the player activity from it, then inspects the player's title, the panels shown or
 * hidden, a visible time and the media item loaded into the ExoPlayer view.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static com.elrivia.sun.StartTest.nextStarted;
import static com.elrivia.sun.StartTest.views;
import static com.elrivia.sun.StartTest.withText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.elrivia.sun.ui.activity.RecordMediaPlayerActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.RecordMediaListFragment;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine menu's video recordings: a row opens the player on that recording. */
@RunWith(RobolectricTestRunner.class)
public class RecordMediaPlayerTest {

    @Test
    public void aVideoRecordOpensThePlayerTitledWithWhomAndWhen() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login(StartTest.DOCTOR_PHONE, StartTest.DOCTOR_PASSWORD);
        idleUntil(loggedIn::isFinishing);
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class,
                SingleFragmentActivity.intentFor(loggedIn, "我的录像", RecordMediaListFragment.getArgs("VIDEO"))).setup().visible().get();
        RecyclerView list = views(screen.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The list fills asynchronously, so the wait must pass before any child exists to click.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Child views exist only after this measure and layout pass, so getChildAt(0) below would
        // return null without it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // The first laid-out row is expected to start another activity rather than play in place.
        list.getChildAt(0).performClick();

        // nextStarted hands back the intent the screen asked to start, which carries the chosen
        // recording to the player built below.
        Intent started = nextStarted(screen);
        assertEquals(RecordMediaPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The player is built, set up and made visible from exactly that intent, so its content
        // comes only from the extras the row put there.
        RecordMediaPlayerActivity player = Robolectric.buildActivity(RecordMediaPlayerActivity.class, started).setup().visible().get();
        View root = player.getWindow().getDecorView();
        // The title is assembled from the record's patient and time fields.
        assertEquals("与李患者的2026-12-02 10:15视频记录", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        // For a record opened this way the ll_record_media panel is shown and the ll_vod panel is
        // gone.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_record_media).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_vod).getVisibility());
        // withText locates a text view holding this time on the player screen.
        withText(root, "10:10");
        com.google.android.exoplayer2.ui.PlayerView view = views(root, com.google.android.exoplayer2.ui.PlayerView.class).get(0);
        // The current media item's URI is compared as a string, and it is a relative path as
        // served by the stub server.
        assertEquals("media/602.mp4", view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }
}

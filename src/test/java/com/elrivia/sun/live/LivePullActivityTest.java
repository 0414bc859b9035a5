/*
 * Checks that LivePullActivity.start launches the watch screen for the given live id. The screen
 * built from that launch intent shows the id in its title and has a player attached to its
 * PlayerView.
 */
package com.elrivia.sun.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.google.android.exoplayer2.ui.PlayerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePullActivityTest {

    @Test
    public void startOpensTheWatchScreenOfThatLiveWithItsPlayer() {
        LivePullActivity.start(42L);

        // start takes no context, so the launch is read from the application's shadow record of
        // started activities.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LivePullActivity.class.getName(), intent.getComponent().getClassName());
        LivePullActivity screen = Robolectric.buildActivity(LivePullActivity.class, intent).setup().get();

        // The id 42 passed to start is expected at the end of the title text.
        assertEquals("观看直播 #42", ((TextView) screen.findViewById(R.id.tvLiveTitle)).getText().toString());
        assertNotNull(((PlayerView) screen.findViewById(R.id.playerView)).getPlayer());
    }
}
